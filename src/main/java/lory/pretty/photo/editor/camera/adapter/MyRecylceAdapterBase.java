/*
 * Generic RecyclerView adapter whose methods do nothing: it builds no view holders, binds nothing
 * and reports zero items, so subclasses supply real behaviour.
 */
package lory.pretty.photo.editor.camera.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class MyRecylceAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public void setSelectedPositinVoid() {
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
