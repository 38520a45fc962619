/*
 * Reads the url list, the tapped index and an optional map of thumbnail centres from the intent,
 * and shows one full-screen page per url. When the page has a centre, opening scales the pager
 * from 0 to 1 about it, and tapping an image shrinks it back there before finishing. Without a
 * centre the activity opens at full size and closes at once.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.sytelix.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图片查看：左右滑动浏览，从点击的缩略图位置放大打开，点击图片缩回当前图片的缩略图位置关闭
 */
public class UrlPicerActivity extends AppCompatActivity {
    ViewPager viewPager;
    ArrayList<String> urls;
    //每张图片缩略图中心在屏幕上的坐标
    HashMap<Integer, float[]> xyMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urlpicer_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        urls = getIntent().getStringArrayListExtra("urls");
        // A missing list becomes an empty one, so getCount returns 0 instead of failing.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // May be null; pivot treats a null map the same as a missing entry.
        xyMap = (HashMap<Integer, float[]>) getIntent().getSerializableExtra("xyMap");
        int position = getIntent().getIntExtra("position", 0);
        viewPager = findViewById(R.id.url_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView. The view itself is the key returned here and
                // matched in isViewFromObject, and destroyItem removes it again.
                ImageView imageView = new ImageView(UrlPicerActivity.this);
                Glide.with(UrlPicerActivity.this).load(urls.get(position))
                        .apply(new RequestOptions().fitCenter().error(R.drawable.jiazaishibai))
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        close();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set before the animation, so the pivot taken for position belongs to the page actually
        // shown.
        viewPager.setCurrentItem(position);
        //从缩略图位置放大
        if (pivot(position)) {
            // Scale drops to 0 only when a pivot exists and the grow animation follows, so the
            // pager is never left invisible.
            viewPager.setScaleX(0f);
            viewPager.setScaleY(0f);
            viewPager.animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }

    //以第 position 张缩略图的中心为缩放中心，没有坐标时返回 false
    private boolean pivot(int position) {
        float[] xy = xyMap == null ? null : xyMap.get(position);
        if (xy == null) {
            return false;
        }
        // Both values are used as given. For example, {120, 300} makes the image grow from that
        // point and later shrink back to it.
        viewPager.setPivotX(xy[0]);
        viewPager.setPivotY(xy[1]);
        return true;
    }

    //缩回当前图片的缩略图位置后关闭
    private void close() {
        // Uses the page showing now, not the one first opened, so after a swipe the image shrinks
        // toward its own thumbnail.
        if (!pivot(viewPager.getCurrentItem())) {
            finish();
            return;
        }
        viewPager.animate().scaleX(0f).scaleY(0f).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                finish();
                // Passing 0 twice turns off the window's close transition, so the shrink is the
                // only closing animation.
                overridePendingTransition(0, 0);
            }
        }).start();
    }
}
