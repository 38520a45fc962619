/*
 * Shows a full-screen, swipeable set of images whose URLs come in the "url" string-list extra,
 * opening at the entry equal to the "pos" extra. Each page is a TounChImageView loaded with Glide,
 * and its close callback finishes the activity. mImageViews keeps the view made for each position,
 * so destroyItem removes exactly that view.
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
import cn.sytelix.fengfeng.mvp.Util.TounChImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 图片一查看
 */

public class AuxiliaryMaterialsActivity extends AppCompatActivity {
    ViewPager viewPager;
    /**
     * One slot per URL, indexed by pager position and filled in instantiateItem.
     */
    ImageView[] mImageViews;
    ArrayList<String> arrayList;
    String imagePath;
    int poss;
    String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auxiliarymaterials_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        arrayList = getIntent().getStringArrayListExtra("url");
        imagePath = getIntent().getStringExtra("pos");
        initView();

    }

    private void initView() {
        mImageViews = new ImageView[arrayList.size()];
        viewPager = (ViewPager) findViewById(R.id.img_viewpager);
        // Linear search for the first URL equal to "pos": the list [a, b, c] with pos b gives poss
        // 1. With no match, poss stays 0 and the pager opens on the first image.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).equals(imagePath)) {
                poss = i;
                break;
            }
        }
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return arrayList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TounChImageView imm = new TounChImageView(AuxiliaryMaterialsActivity.this);
                // Any exception thrown while starting the load is dropped, so the page is still
                // added, just without an image.
                try {
                    Glide.with(AuxiliaryMaterialsActivity.this)
                            .load(arrayList.get(position))
                            .into(imm);

                } catch (Exception e) {
                }
                imm.setClickCloseListener(new TounChImageView.ClickCloseListener() {
                    @Override
                    public void close() {
                        finish();
                    }
                });
                // The view itself is the page key returned below, which matches the identity check
                // in isViewFromObject.
                container.addView(imm, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                mImageViews[position] = imm;
                return imm;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mImageViews[position]);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(poss);
    }

}
