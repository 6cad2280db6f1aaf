package lory.pretty.photo.editor.camera.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.constants.Constants;

public class stickerItemsAdapter extends BaseAdapter {

    /**
     * Asset file names, one per row; created lazily by addList.
     */
    private List<String> items;
    private ImageLoader imageLoader;
    DisplayImageOptions options = Constants.optionsadapter;
    Context context;
    private LayoutInflater inflater;

    int pos;

    public stickerItemsAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    String path;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when no recycled view is offered; recycled rows already carry
        // their holder as a tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.sticker_item, null);

            holder.image = convertView.findViewById(R.id.ivSticker);

            convertView.setTag(holder);
        }

        Log.e("Shape Path", "assets://" + path + "/" + items.get(position));

        // Read from the tag in both branches, so new and recycled rows go through the same path
        // below.
        holder = (ViewHolder) convertView.getTag();


        imageLoader.displayImage("assets://" + path + "/" + items.get(position), holder.image, options, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });

        // The image view's tag holds the file name of the item it now shows, replaced on every
        // bind of a recycled row.
        holder.image.setTag(items.get(position));

        return convertView;
    }

    static class ViewHolder {
        public ImageView image;
    }

    /**
     * Empties the list in place without notifying the view; a null list is left null.
     */
    public void clear() {
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    public List<String> getList() {
        return items;
    }

    /**
     * A non-empty list is cleared and refilled; a null or empty list is replaced by a new
     * ArrayList. The caller's elements are copied, so later changes to ilist do not reach the
     * adapter.
     */
    public void addList(List<String> ilist) {
        if (items != null && items.size() > 0) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        items.addAll(ilist);
        notifyDataSetChanged();
    }

    public String getPath() {
        return path;
    }

    public void setpath(String path) {
        this.path = path;

    }

    public void setSel(int position) {
        this.pos = position;
    }

}
