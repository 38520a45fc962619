// Stand-in for cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout (BGAPhotoPicker; the served
// 1.1.9 lacks this API): a 3-column grid of the chosen photo paths plus an add cell. Taps go to the
// Delegate (add / photo / delete mark); when sortable, a long press drags a photo to a new place.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private int maxItemCount = 9;
    private boolean editable = true, plusEnable = true;
    private Delegate delegate;
    private final PhotoAdapter adapter = new PhotoAdapter();
    /** 长按拖动换位；setSortable(true) 时挂上 */
    private final ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView rv, @NonNull ViewHolder holder) {
            boolean movable = editable && holder.getAdapterPosition() < data.size();
            return makeMovementFlags(movable ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder from, @NonNull ViewHolder to) {
            int f = from.getAdapterPosition(), t = to.getAdapterPosition();
            if (f < 0 || t < 0 || t >= data.size()) return false;
            data.add(t, data.remove(f));
            adapter.notifyItemMoved(f, t);
            if (delegate != null) delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, f, t, data);
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder holder, int direction) {
        }
    });

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        setAdapter(adapter);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        adapter.notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        adapter.notifyDataSetChanged();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        adapter.notifyDataSetChanged();
    }

    public void setSortable(boolean sortable) {
        dragHelper.attachToRecyclerView(sortable ? this : null);
    }

    /** 已选照片数（不含添加格） */
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) data.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) data.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        data.remove(position);
        adapter.notifyDataSetChanged();
    }

    private boolean showPlus() {
        return editable && plusEnable && data.size() < maxItemCount;
    }

    /** 正方形的格子 */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class PhotoHolder extends ViewHolder {
        final ImageView photo;
        final TextView delete;

        PhotoHolder(SquareLayout cell, ImageView photo, TextView delete) {
            super(cell);
            this.photo = photo;
            this.delete = delete;
        }
    }

    private class PhotoAdapter extends Adapter<PhotoHolder> {
        private static final int TYPE_PHOTO = 0, TYPE_PLUS = 1;

        @Override
        public int getItemCount() {
            return data.size() + (showPlus() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < data.size() ? TYPE_PHOTO : TYPE_PLUS;
        }

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            SquareLayout cell = new SquareLayout(context);
            cell.setPadding(pad, pad, pad, pad);
            ImageView photo = null;
            TextView delete = null;
            if (viewType == TYPE_PLUS) {
                // 添加格：浅灰底上一个"+"
                TextView plus = new TextView(context);
                plus.setText("+\n添加");
                plus.setGravity(Gravity.CENTER);
                plus.setTextColor(Color.parseColor("#999999"));
                plus.setBackgroundColor(Color.parseColor("#EEEEEE"));
                cell.addView(plus, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                photo = new ImageView(context);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo.setBackgroundColor(Color.parseColor("#EEEEEE"));
                cell.addView(photo, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                delete = new TextView(context);
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(Color.parseColor("#E84E40"));
                delete.setGravity(Gravity.CENTER);
                cell.addView(delete, new FrameLayout.LayoutParams(pad * 6, pad * 6, Gravity.TOP | Gravity.END));
            }
            final PhotoHolder holder = new PhotoHolder(cell, photo, delete);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position < 0 || delegate == null) return;
                    if (position < data.size()) delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data.get(position), data);
                    else delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data);
                }
            });
            if (delete != null) {
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position >= 0 && position < data.size() && delegate != null) {
                            delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data.get(position), data);
                        }
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            if (holder.photo == null) return;
            holder.delete.setVisibility(editable ? VISIBLE : GONE);
            Glide.with(holder.photo).load(new File(data.get(position))).into(holder.photo);
        }
    }
}
