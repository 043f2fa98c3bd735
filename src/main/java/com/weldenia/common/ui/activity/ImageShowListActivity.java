/*
 * Full-screen preview of a list of image URLs in a ViewPager, with a row of dot indicators and an
 * "n/total" title. initView reads the URL list and the start index from the intent, then
 * initFileImageviewSave builds the dots, the adapter and the page listener. onPageSelected moves
 * the highlighted dot and rewrites the title. A background thread posts an empty message to the
 * handler every 8 seconds until onDestroy sets isSwitchPager. An empty or missing list shows a
 * toast and closes the screen.
 */
package com.weldenia.common.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.weldenia.common.util.LogCheckLookUtil;
import com.jiuwei.common.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面 列表左右滑动---自定义banner
 */
public class ImageShowListActivity extends CommonBaseActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = "--------" + "PreviewActivity";
    LinearLayout dotGroup;
    ViewPager mviewPager;
    TextView title;
    /**
     * 图片资源集
     */
    List<String> mdata_imageUrl;

    private String[] imageDescArrs;//图片文字集
    /**
     * Holds one ImageView per URL. Its size is the modulus used by onPageSelected and by the
     * adapter.
     */
    private List<ImageView> imageList;//展示图片集
    /**
     * Starts as the index passed in "order", then tracks the dot that is currently highlighted.
     */
    private int previousPosition = 0;//上一个位置
    /**
     * Volatile because the background loop reads it while onDestroy writes it on the main thread.
     */
    private volatile boolean isSwitchPager = false;//页面跳转状态

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * background thread's messages arrive on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean isShowBacking() {
        return super.isShowBacking();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.scrolling_layout;
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so the loop stops after its current sleep. Queued messages are
        // then cleared so none reach a destroyed activity.
        isSwitchPager = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void initView(Intent mIntent) {
        super.initView(mIntent);

        // The extra bundle must be present. The list is stored as a Serializable under
        // "ARRAYLIST", and a missing "order" starts at 0.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        mdata_imageUrl = (List<String>) bundle.getSerializable("ARRAYLIST");
        previousPosition = bundle.getInt("order", 0);//获取初始位置

        final TextView textView = getToolBar().findViewById(R.id.bar_left);//获取控件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mviewPager = findViewById(R.id.viewPager);
        title = findViewById(R.id.titlebao);
        dotGroup = findViewById(R.id.dot_group);
        // Runs last because it needs the pager, the title and the dot group found above.
        initFileImageviewSave(mdata_imageUrl);

    }


    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initData() {
        super.initData();

    }

    private void initFileImageviewSave(List<String> mdata_imageUrl) {
        // A null or empty list goes to the else branch, which shows a toast and finishes.
        if (mdata_imageUrl != null && mdata_imageUrl.size() != 0) {//判断图片是否存在
            // Creates the dots, which must exist before getChildAt below. previousPosition must be
            // in 0..size-1, or getChildAt returns null.
            initViewPagerData(mdata_imageUrl);

            mviewPager.setAdapter(new MyViewPager(mdata_imageUrl));
            mviewPager.setCurrentItem(previousPosition);//设置当前显示的Item
            dotGroup.getChildAt(previousPosition).setEnabled(true);//设置点高亮
            // For example, order 2 with 5 images shows "3/5".
            title.setText((previousPosition + 1) + "/" + mdata_imageUrl.size() + "");//设置当前展示的页码
            mviewPager.setOnPageChangeListener(this);//设置滑动监听

            // The flag is checked only between sleeps, so the thread can outlive the activity by
            // up to 8 seconds; the message cleanup in onDestroy covers that window.
            new Thread(() -> {//新开一个子线程
                while (!isSwitchPager) {
                    SystemClock.sleep(8000);//休眠8秒
                    handler.sendEmptyMessage(0);//通知handler
                }
            }).start();
        } else {
            Toast.makeText(this, "无图片", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * 初始ViewPager的数据
     */
    private void initViewPagerData(List<String> mdata_imageUrl) {
        imageDescArrs = new String[mdata_imageUrl.size()];
        for (int i = 0; i < mdata_imageUrl.size(); i++) {
            imageDescArrs[i] = mdata_imageUrl.get(i);
        }

        imageList = new ArrayList<ImageView>();
        // Adds one ImageView and one dot per URL, so the dot count always equals the list size.
        for (int i = 0; i < mdata_imageUrl.size(); i++) {
            ImageView imageview = new ImageView(this);
            imageview.setScaleType(ImageView.ScaleType.CENTER);
            RequestBuilder<Bitmap> builder = Glide.with(this)
                    .asBitmap()
                    .error(R.mipmap.bg_zd);
            builder.load(mdata_imageUrl.get(i)).into(imageview); // 项目的url地址

            imageList.add(imageview);
            // 创建一个指示器点
            View view = new View(getApplicationContext());
            // 设置点背景选择器
            view.setBackgroundResource(R.drawable.selector_dot);
            // 设置点大小
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            if (i != 0) {
                // 让不是第一个添加的的点的距离前边点有15个像素的间距
                params.leftMargin = 15;
            }
            view.setLayoutParams(params);
            // All dots start disabled; the enabled state marks the current page.
            view.setEnabled(false);
            // 把指示器点设置给指示器点群组
            dotGroup.addView(view);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter count equals imageList's size, so the modulo leaves the position unchanged,
        // for example 3 of 5 stays 3.
        int positions = position % imageList.size();
        dotGroup.getChildAt(positions).setEnabled(true);
        // The old dot is disabled after the new one is enabled, and the stored index is updated
        // last so the next call clears the right dot.
        dotGroup.getChildAt(previousPosition).setEnabled(false);
        title.setText((positions + 1) + "/" + mdata_imageUrl.size() + "");//设置当前展示的页码

        previousPosition = positions;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 把图片生成图片集
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);/// 把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One page per URL. Each page is a PhotoView taken out of its inflated layout.
     */
    private class MyViewPager extends PagerAdapter {
        List<String> mdata_imageUr;

        public MyViewPager(List<String> mdata_imageUr) {
            this.mdata_imageUr = mdata_imageUr;
        }

        @Override
        public int getCount() {
            return mdata_imageUr != null ? mdata_imageUr.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int dataposition = position % imageList.size();
            final String url = mdata_imageUr.get(dataposition);

            LogCheckLookUtil.d("----------------------", "----------initView----url---2222----" + dataposition + "------------" + url);
            // Inflated with no parent, so the root layout is only a temporary holder for the
            // PhotoView.
            View itemView = LayoutInflater.from(ImageShowListActivity.this).inflate(R.layout.store_view_channel_imagelayout, null);
            final PhotoView imagViews = itemView.findViewById(R.id.imageViewbaoshijie);

            // 圆角
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            // Corners are rounded with a 10 px radius before the bitmap is shown.
            Glide.with(ImageShowListActivity.this)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .into(imagViews);

            // A view may have only one parent, so the PhotoView is detached from the inflated
            // layout before being added to the pager; otherwise addView would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) imagViews.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(imagViews);
            // The PhotoView itself is the page key, which is why isViewFromObject compares by
            // identity and destroyItem removes the object directly.
            return imagViews;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }
    }

}
