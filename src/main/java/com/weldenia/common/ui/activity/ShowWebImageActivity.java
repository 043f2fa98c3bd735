/*
 * Full-screen viewer for a web image with a close button. It reads the "list_image" list and an
 * "index" from the intent's "bundle" extra and keeps only the image at that index. The pager
 * therefore has one page, and ViewPager clamps the requested current item to that range.
 */
package com.weldenia.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.weldenia.common.widget.HackyViewPager;
import com.jiuwei.common.R;

import java.util.ArrayList;

public class ShowWebImageActivity extends AppCompatActivity {

    /**
     * Backs the adapter. Its size is the page count and the total shown in the indicator.
     */
    private ArrayList<String> h5Imgs = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_show_webimage);
        HackyViewPager viewPager = findViewById(R.id.view_pager);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("list_image");
        // A missing "index" gives 0. The index must be within the list, or get() throws.
        int index = bundle.getInt("index");
        h5Imgs.add(stringArrayList.get(index));

        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.setCurrentItem(index);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);

    }

    /**
     * Only the close button uses this listener; any click on it finishes the screen.
     */
    private View.OnClickListener clickListener = v -> {
        int vId = v.getId();
        if (vId == R.id.iv_close) {
            finish();
        }
    };

    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return h5Imgs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View item = View.inflate(ShowWebImageActivity.this, R.layout.common_view_pager_item, null);
            PhotoView photoView = item.findViewById(R.id.photoview);
            TextView indicator = item.findViewById(R.id.indicator);
            Glide.with(ShowWebImageActivity.this).load(h5Imgs.get(position)).into(photoView);
            // The indicator is formatted from position + 1 and the page total, here 1 and 1.
            indicator.setText(getString(R.string.viewpager_indicator, (position + 1), h5Imgs.size()));
            // The page fills the pager and is returned as its own key for isViewFromObject and
            // destroyItem.
            container.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return item;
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
