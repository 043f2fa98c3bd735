/*
 * Static helpers that each run one network request through the shared Retrofit instance and pass
 * the parsed result to a GetResultListener. Each call builds its service, applies
 * RxSchedulers.compose() and subscribes a BaseObserver, so the listener runs inside that
 * observer's onSuccess. The public-key helper also turns the server's PEM text into an RSA
 * PublicKey before handing it on. Nothing is stored between calls.
 */
package com.weldenia.common.net.https;

import android.util.Base64;

import com.weldenia.common.bean.app.DaBaoJian;
import com.weldenia.common.net.api.ApiAppService;
import com.weldenia.common.net.api.ApiPersonService;
import com.weldenia.common.net.base.BaseObserver;
import com.weldenia.common.net.base.BaseRetrofit;
import com.weldenia.common.net.base.RxSchedulers;
import com.weldenia.common.util.AppLogUtil;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public class Https2App {


    /**
     * @describe: 大宝剑
     */
    public static void getDaBaoJian(int id, GetResultListener<DaBaoJian> listener) {
        // The listener is called only on success; on failure it is never called, so callers must
        // not wait on it.
        BaseRetrofit.getInstance().create(ApiAppService.class).getDaBaoJian(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DaBaoJian>() {
                    @Override
                    protected void onSuccess(DaBaoJian daBaoJian) {
                        listener.getResult(daBaoJian);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        // The base handling runs first, then the message is uploaded with the
                        // endpoint path as a prefix.
                        super.onFail(errorMsg);
                        AppLogUtil.uploadErrMsg("/api/v8/app_greate_sword/config 大宝剑接口请求错误： " + errorMsg);
                    }
                });
    }

    public static void getPublicKey(GetResultListener<PublicKey> listener) {
        BaseRetrofit.getInstance().create(ApiPersonService.class).getKey()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        try {
                            // Strips the PEM header and footer and trims whitespace, leaving only
                            // the Base64 body of the key.
                            String publicKeyPEM = s.replace("-----BEGIN PUBLIC KEY-----", "")
                                    .replace("-----END PUBLIC KEY-----", "").trim();
                            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                            if (keyFactory != null) {
                                // The decoded bytes are read as an X.509 SubjectPublicKeyInfo
                                // structure; malformed Base64 or key data throws, which the catch
                                // below absorbs.
                                PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyPEM, Base64.DEFAULT)));
                                listener.getResult(publicKey);
                            }
                        } catch (Exception e) {
                            // A failed decode is only printed, and the listener is not called.
                            e.printStackTrace();
                        }
                    }
                });
    }


}
