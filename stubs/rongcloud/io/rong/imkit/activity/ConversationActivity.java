// Stand-in for RongCloud IMKit's conversation screen: hosts a ConversationFragment for a rong:// conversation uri.
package io.rong.imkit.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.rong.imkit.fragment.ConversationFragment;

public class ConversationActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) setTitle(uri.getQueryParameter("title"));
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commit();
    }
}
