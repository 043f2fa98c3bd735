/*
 * Builds the list of chat extension plugins for a conversation and ignores the conversation type.
 * The video and audio call plugins appear only when their stored flags are true, in that order,
 * and an image plugin always comes last.
 */
package com.weldenia.common.ui.rongyun;

import android.os.Build;

import com.weldenia.common.HawkSpUtitls;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class AddExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<IPluginModule>();
        if (HawkSpUtitls.INSTANCE.get("chat_item_VideoPlugin",false)) {
            pluginModules.add(new MyPluginVideo());
        }
        if (HawkSpUtitls.INSTANCE.get("chat_item_AudioPlugin",false)) {
            pluginModules.add(new MyPluginAudio());
        }
        // Devices reporting the HUAWEI brand get the custom image plugin instead of the library
        // one.
        if ("HUAWEI".equals(Build.BRAND)){
            pluginModules.add(new MyPluginImage());
        }else {
            pluginModules.add(new ImagePlugin());
        }

        return pluginModules;
    }
}
