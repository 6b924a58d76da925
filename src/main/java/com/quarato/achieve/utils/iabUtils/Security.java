/*
 * Static check used before trusting purchase data. verifyPurchase decodes the base64 key into an
 * RSA public key and verifies the base64 signature over the UTF-8 bytes of the signed string. It
 * returns true only when that verification passes; every other path logs a warning under TAG and
 * returns false.
 */
package com.quarato.achieve.utils.iabUtils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that purchase data was signed by the app's Play key (base64 X.509, SHA1withRSA).
 * Anything that cannot be checked, a bad key included, counts as not verified.
 */
class Security {

    private static final String TAG = "IabSecurity";

    private Security() {
    }

    static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty treats null and the empty string alike, so a missing input is rejected
        // before any decoding.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes("UTF-8"));
            if (sig.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return true;
            }
            Log.w(TAG, "Signature verification failed.");
        } catch (Exception e) {
            Log.w(TAG, "Purchase verification failed: " + e);
        }
        return false;
    }
}
