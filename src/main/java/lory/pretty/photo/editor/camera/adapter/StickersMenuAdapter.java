/*
 * Shows sticker thumbnails from the assets "sticker" folder with Universal Image Loader and
 * highlights one selected cell. A tap reports the cell's position to the listener, stores it in
 * pos and rebinds every row. Each bind then compares its position with pos to choose the pressed
 * or the primary background. setSel changes the selection from outside the same way.
 */
package lory.pretty.photo.editor.camera.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import lory.pretty.photo.editor.camera.Interface.MenuItemClickListener;
import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.constants.Constants;

public class StickersMenuAdapter extends
        RecyclerView.Adapter<StickersMenuAdapter.ViewHolder> {

    private List<String> BottomMenuList;
    DisplayImageOptions options = Constants.optionsadapter;
    private ImageLoader imageLoader;
    Context context;
    MenuItemClickListener listener;
    String path, pathOverlay, pathOverlayMask;
    /**
     * Selected adapter position; -1 matches no row because positions start at 0, so nothing is
     * highlighted at first.
     */
    int pos = -1;


    public StickersMenuAdapter(Context context, List<String> gList, MenuItemClickListener listener) {
        this.BottomMenuList = gList;
        this.context = context;
        this.listener = listener;
        imageLoader = ImageLoader.getInstance();
        // Sets up the shared ImageLoader singleton with a default configuration each time an
        // adapter is built.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public StickersMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item_stickers, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at click time, so it reflects where the holder sits now,
                // not where it was created; the listener hears of it before pos changes.
                listener.onItemClick(v, viewHolder.getPosition());
                pos = viewHolder.getPosition();
                // A full rebind is needed so the previously highlighted row also gets its
                // background reset, not just the new one.
                notifyDataSetChanged();
            }
        });


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StickersMenuAdapter.ViewHolder holder,
                                 final int position) {

        imageLoader.displayImage("assets://sticker/" + BottomMenuList.get(position), holder.imageView, options);


        // Recycled holders always get one of the two colours here, so an old highlight never
        // carries over to another position.
        if (pos == position) {
            holder.iv_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.footer_button_color_pressed));
        } else {
            holder.iv_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));

        }

    }

    public void setSel(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return BottomMenuList.size();
    }

    public void setpath(String path) {
        this.path = path;
    }

    /**
     * Returns the list held by this adapter, the same one passed to the constructor.
     */
    public List<String> getList() {
        return BottomMenuList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout iv_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView
                    .findViewById(R.id.iv_image);


            iv_bg = itemView.findViewById(R.id.iv_bg);

        }

    }
}
