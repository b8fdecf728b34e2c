package app.quiz.security;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's data was signed by Google Play with the app's licence key (RSA with
 * SHA-1, as Play signs purchases). The key is the Base64 public key of the app's Play Console
 * listing; it is not in this code, so every purchase is refused until it is set.
 */
public final class SignatureVerifier {

    private static final String BASE64_PUBLIC_KEY = "";

    private SignatureVerifier() {
    }

    /**
     * True only when signature is a valid signature of signedData under the app's key. A missing
     * key, data or signature is refused; a key that cannot be read throws IOException.
     */
    public static boolean verify(String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(BASE64_PUBLIC_KEY) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = generatePublicKey(BASE64_PUBLIC_KEY);
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | IllegalArgumentException e) {
            return false;
        }
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }
}
