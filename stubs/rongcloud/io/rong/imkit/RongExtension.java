// Stand-in for RongCloud IMKit's input bar: voice toggle, text input, send button and plugin board.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final LinearLayout plugins;
    private Fragment fragment;
    private IExtensionClickListener listener;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginModule pending;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setId(id("rc_extension"));
        LinearLayout bar = new LinearLayout(context);
        TextView voice = new TextView(context);
        voice.setId(id("rc_voice_toggle"));
        voice.setText("语音");
        voice.setOnTouchListener((v, event) -> {
            if (listener != null) listener.onVoiceInputToggleTouch(v, event);
            return false;
        });
        EditText input = new EditText(context);
        input.setId(id("rc_edit_text"));
        Button send = new Button(context);
        send.setId(id("rc_send_toggle"));
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || listener == null) return;
            listener.onSendToggleClick(v, text);
            input.setText("");
        });
        TextView toggle = new TextView(context);
        toggle.setId(id("rc_plugin_toggle"));
        toggle.setText("+");
        toggle.setOnClickListener(v -> togglePlugins());
        bar.addView(voice);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        bar.addView(toggle);
        addView(bar);
        plugins = new LinearLayout(context);
        plugins.setVisibility(GONE);
        addView(plugins);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private void togglePlugins() {
        plugins.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(conversationType)) {
                TextView item = new TextView(getContext());
                item.setText(plugin.obtainTitle(getContext()));
                item.setOnClickListener(v -> plugin.onClick(fragment, this));
                plugins.addView(item);
            }
        }
        plugins.setVisibility(plugins.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setExtensionClickListener(IExtensionClickListener listener) {
        this.listener = listener;
    }

    public void setConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Always false here, unlike IMKit, where it reports whether burn-after-reading mode is on.
     */
    public boolean isFireStatus() {
        return false;
    }

    /**
     * Returns the code unchanged and only remembers the plugin, unlike IMKit, which packs the
     * plugin's position into the high bits and limits the code to 0 to 255.
     */
    public int getPluginRequestCode(int requestCode, IPluginModule plugin) {
        pending = plugin;
        return requestCode;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        pending = plugin;
        fragment.requestPermissions(permissions, requestCode);
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        pending = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    public void showRequestPermissionFailedAlter(String content) {
        Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pending instanceof IPluginRequestPermissionResultCallback)
            ((IPluginRequestPermissionResultCallback) pending).onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
    }

    /**
     * Forwards to the last plugin that asked, with the code as given, instead of finding the
     * plugin from the code as IMKit does.
     */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (pending != null) pending.onActivityResult(requestCode, resultCode, data);
    }
}
