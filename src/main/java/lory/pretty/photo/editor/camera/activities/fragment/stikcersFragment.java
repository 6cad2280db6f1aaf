/*
 * Shows one category of bundled sticker images in a grid and, when a sticker is tapped, passes it
 * to the hosting collage activity as clip art. The category index comes in through the
 * constructor, is kept in the fragment arguments and is read back in onCreate. When the view is
 * created, init finds the grid and builds the adapter. getStickersItems then lists the asset
 * folder chosen by the index, gives the adapter the file names and folder path, and attaches it to
 * the grid. onAttach stores the host activity so the click handler can call it.
 */
package lory.pretty.photo.editor.camera.activities.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Arrays;

import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.activities.CreateCollageActivity;
import lory.pretty.photo.editor.camera.adapter.stickerItemsAdapter;
import lory.pretty.photo.editor.camera.utils.JSONResponse;

public class stikcersFragment extends Fragment {
    View view;

    stickerItemsAdapter stickerAdapter;
    GridView hl_stickers;
    /**
     * Category index that selects which asset folder is listed; the switch handles 0 to 11, and
     * any other value matches no case, so no folder is listed.
     */
    int position;

    /**
     * One array per category; only the array whose case matches position is ever filled, with file
     * names from that category's folder.
     */
    String[] stickers_1;
    String[] stickers_2;
    String[] stickers_3;
    String[] stickers_4;
    String[] stickers_5;
    String[] stickers_6;
    String[] stickers_7;
    String[] stickers_8;
    String[] stickers_9;
    String[] stickers_10;
    String[] stickers_11;
    String[] stickers_12;


    /**
     * Set in onAttach and used by the click handler, so the fragment must be hosted by a
     * CreateCollageActivity.
     */
    private CreateCollageActivity mInstance;

    /**
     * The index is stored in the arguments bundle as well as the field, because only the bundle
     * survives when the framework recreates the fragment through the no-argument constructor.
     */
    public stikcersFragment(int pos) {
        position=pos;
        Bundle args = new Bundle();
        args.putInt("position", pos);
        setArguments(args);
    }

    public stikcersFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position keeps its default of 0, so the first category is shown.
        if (getArguments() != null)
            position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stickers, container, false);
        // An IOException from listing assets is only printed; the inflated view is still returned,
        // and the grid may then have no adapter set.
        try{
            init();
        }catch (IOException e){
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity type.
        mInstance=((CreateCollageActivity) super.getActivity());
    }

    private void init() throws IOException {
        hl_stickers = view.findViewById(R.id.hl_stickers);
        stickerAdapter = new stickerItemsAdapter(getActivity());
        getStickersItems(position);
        hl_stickers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This position parameter shadows the field and is the tapped grid index, used to pick
            // the file name from the adapter's list.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (stickerAdapter != null)
                    mInstance.AddClipArt(JSONResponse.getDefaultClipArt("assets://" + stickerAdapter.getPath() + "/" + stickerAdapter.getList().get(position)));
                else
                    Toast.makeText(getActivity(), "Wait for camera loading...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getStickersItems(int position) throws IOException {
        switch (position){
            case 0:
                // AssetManager.list returns bare entry names without the folder prefix, so setpath
                // records the folder for the click handler to rebuild full paths.
                stickers_1=getActivity().getAssets().list(getString(R.string.sticker_1));
                stickerAdapter.setpath(getString(R.string.sticker_1));
                stickerAdapter.addList(Arrays.asList(stickers_1));
                break;
            case 1:
                stickers_2=getActivity().getAssets().list(getString(R.string.sticker_2));
                stickerAdapter.setpath(getString(R.string.sticker_2));
                stickerAdapter.addList(Arrays.asList(stickers_2));
                break;
            case 2:
                stickers_3=getActivity().getAssets().list(getString(R.string.sticker_3));
                stickerAdapter.setpath(getString(R.string.sticker_3));
                stickerAdapter.addList(Arrays.asList(stickers_3));
                break;
            case 3:
                stickers_4=getActivity().getAssets().list(getString(R.string.sticker_4));
                stickerAdapter.setpath(getString(R.string.sticker_4));
                stickerAdapter.addList(Arrays.asList(stickers_4));
                break;
            case 4:
                stickers_5=getActivity().getAssets().list(getString(R.string.sticker_5));
                stickerAdapter.setpath(getString(R.string.sticker_5));
                stickerAdapter.addList(Arrays.asList(stickers_5));
                break;
            case 5:
                stickers_6=getActivity().getAssets().list(getString(R.string.sticker_6));
                stickerAdapter.setpath(getString(R.string.sticker_6));
                stickerAdapter.addList(Arrays.asList(stickers_6));
                break;
            case 6:
                stickers_7=getActivity().getAssets().list(getString(R.string.sticker_7));
                stickerAdapter.setpath(getString(R.string.sticker_7));
                stickerAdapter.addList(Arrays.asList(stickers_7));
                break;
            case 7:
                stickers_8=getActivity().getAssets().list(getString(R.string.sticker_8));
                stickerAdapter.setpath(getString(R.string.sticker_8));
                stickerAdapter.addList(Arrays.asList(stickers_8));
                break;
            case 8:
                stickers_9=getActivity().getAssets().list(getString(R.string.sticker_9));
                stickerAdapter.setpath(getString(R.string.sticker_9));
                stickerAdapter.addList(Arrays.asList(stickers_9));
                break;
            case 9:
                stickers_10=getActivity().getAssets().list(getString(R.string.sticker_10));
                stickerAdapter.setpath(getString(R.string.sticker_10));
                stickerAdapter.addList(Arrays.asList(stickers_10));
                break;
            case 10:
                stickers_11=getActivity().getAssets().list(getString(R.string.sticker_11));
                stickerAdapter.setpath(getString(R.string.sticker_11));
                stickerAdapter.addList(Arrays.asList(stickers_11));
                break;
            case 11:
                stickers_12=getActivity().getAssets().list(getString(R.string.sticker_12));
                stickerAdapter.setpath(getString(R.string.sticker_12));
                stickerAdapter.addList(Arrays.asList(stickers_12));
                break;
        }
        // The adapter is attached after the switch, so this runs for every position, including
        // ones that matched no case.
        hl_stickers.setAdapter(stickerAdapter);
    }
}
