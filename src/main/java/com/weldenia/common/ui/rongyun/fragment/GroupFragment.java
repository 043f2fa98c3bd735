/*
 * A RongIM conversation screen that hides the voice toggle and the plugin toggle in the input
 * extension bar once the view is built.
 */
package com.weldenia.common.ui.rongyun.fragment;

import android.os.Bundle;
import android.view.View;

import com.jiuwei.common.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;

public class GroupFragment extends ConversationFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toggles are looked up inside the extension view by the kit's resource ids; GONE also
        // frees the space they used.
        RongExtension extension = view.findViewById(R.id.rc_extension);
        extension.findViewById(R.id.rc_voice_toggle).setVisibility(View.GONE);

        extension.findViewById(R.id.rc_plugin_toggle).setVisibility(View.GONE);
    }
}
