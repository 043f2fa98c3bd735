// Stand-in for the MuPDF viewer's DocumentActivity: a toolbar (mainBar) naming the document of the intent; pages are not rendered.
package com.artifex.mupdf.viewer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DocumentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout mainBar = new LinearLayout(this);
        mainBar.setId(R.id.mainBar);
        TextView title = new TextView(this);
        Uri uri = getIntent().getData();
        title.setText(uri == null ? null : uri.getLastPathSegment());
        mainBar.addView(title);
        root.addView(mainBar);
        setContentView(root);
    }
}
