/*
 * Shows thumbnails for either paper backgrounds or fonts and tracks a single selected position. A
 * non-null bgList is the data source and fontList is ignored; otherwise fontList is used. Each row
 * loads baseUrl plus the item's image path with Glide and draws a rounded border whose width and
 * colour mark the selection. A tap moves the selection, redraws only the old and new rows, then
 * reports the position to the listener.
 */
package com.wy.fc.base.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wy.fc.base.R;
import com.wy.fc.base.bean.WriteBgBean;
import com.wy.fc.base.bean.WriteFontBean;

import java.util.List;

/**
 * 手写选择列表：纸张（bgList）或字体（fontList）二选一，显示预览图与选中状态
 */
public class WriteSelectRecyclerviewAdapter extends RecyclerView.Adapter<WriteSelectRecyclerviewAdapter.ViewHolder> {

    private Context context;
    private List<WriteBgBean.WriteBg> bgList;
    private List<WriteFontBean.WriteFont> fontList;
    /**
     * Selected adapter position; -1 when the constructor got null, which matches no row, so
     * nothing starts selected.
     */
    private Integer select;
    private String baseUrl;
    private OnSelectClickListener listener;

    public WriteSelectRecyclerviewAdapter(Context context, List<WriteBgBean.WriteBg> bgList,
                                          List<WriteFontBean.WriteFont> fontList, Integer select,
                                          String baseUrl, OnSelectClickListener listener) {
        this.context = context;
        this.bgList = bgList;
        this.fontList = fontList;
        this.select = select == null ? -1 : select;
        // A null base URL becomes empty, so the image path is loaded without a "null" prefix.
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_write_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Picks the same list that getItemCount counts, so position is in range for it; a null
        // image path becomes empty and Glide falls back to the error drawable.
        String img = bgList != null ? bgList.get(position).getImage() : fontList.get(position).getFont_img();
        Glide.with(context)
                .load(baseUrl + (img == null ? "" : img))
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img)
                .into(holder.img);

        //选中：蓝色边框与“已选”标记
        boolean selected = select == position;
        // A new border is built on each bind: white fill, 6dp corners, and a 2dp blue stroke when
        // selected or a 1dp light grey one otherwise, converted to pixels by dp().
        GradientDrawable border = new GradientDrawable();
        border.setColor(0xFFFFFFFF);
        border.setCornerRadius(dp(6));
        border.setStroke((int) dp(selected ? 2 : 1), selected ? 0xFF437DFF : 0xFFEBEBEB);
        holder.itemView.setBackground(border);
        holder.itemView.setSelected(selected);
        holder.selectTag.setVisibility(selected ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound position, since
                // rows can move after binding; NO_POSITION means the holder is not in the adapter
                // right now, so the tap is ignored.
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) {
                    return;
                }
                int old = select;
                select = p;
                // Skips the redraw when the old value is -1 or past the end of the list.
                if (old >= 0 && old < getItemCount()) {
                    notifyItemChanged(old);
                }
                // Notifying both rows makes them rebind, so the old row is redrawn unselected and
                // the new row selected; tapping the selected row just notifies it twice.
                notifyItemChanged(p);
                if (listener != null) {
                    listener.onClick(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (bgList != null) {
            return bgList.size();
        }
        return fontList == null ? 0 : fontList.size();
    }

    /**
     * Converts dp to pixels with the display density, e.g. 6dp at density 3 gives 18px.
     */
    private float dp(int value) {
        return value * context.getResources().getDisplayMetrics().density;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView selectTag;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            selectTag = itemView.findViewById(R.id.select_tag);
        }
    }

    //列表点击回调
    public interface OnSelectClickListener {
        void onClick(Integer posttion);
    }
}
