/*
 * Changes the extension modules held by RongExtensionManager. Both methods scan the manager's
 * module list and stop at the first DefaultExtensionModule. One method only unregisters it. The
 * other unregisters it and registers a new AddExtensionModule.
 */
package com.weldenia.common.ui.rongyun;

import com.weldenia.common.bean.MutualListBean;
import com.weldenia.common.util.LogCheckLookUtil;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;

import java.util.List;

public class RegisterExtensionPlugin {

    /**
     * 取消全部权限
     */
    public void unregisterExtensionPlugin() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        DefaultExtensionModule defaultModule = null;
        IExtensionModule iExtensionModule = null;
        // A null module list only logs; nothing is unregistered.
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = (DefaultExtensionModule) module;
                    iExtensionModule = defaultModule;
                    break;
                }
            }
            // Nothing is unregistered when no default module is in the list.
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                // iExtensionModule refers to the same object as defaultModule, so the log shows
                // the module that was removed.
                LogCheckLookUtil.d("","-----------------取消全部权限-----22--2-------"+iExtensionModule.toString());
            }
        }else {
            LogCheckLookUtil.d("","-----------------取消全部权限----22---null-------");
        }

    }

    /**
     * 恢复权限
     */

    public void AddunregisterExtensionPlugin(MutualListBean mVm) {
        // getInstance is called for each check and again below, so all of these calls refer to the
        // manager returned at that moment.
        if ( RongExtensionManager.getInstance()!=null&&RongExtensionManager.getInstance().getExtensionModules() != null) {
            List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
            DefaultExtensionModule defaultModule = null;
            if (moduleList != null) {
                for (IExtensionModule module : moduleList) {
                    if (module instanceof DefaultExtensionModule) {
                        defaultModule = (DefaultExtensionModule) module;
                        break;
                    }
                }
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                // A new AddExtensionModule instance is created on each call.
                RongExtensionManager.getInstance().registerExtensionModule(new AddExtensionModule());

            }

        }
    }

}
