/*
 * Verifies RSA signatures over purchase data. `decodePublicKey` turns a Base64 X.509 key into a
 * `PublicKey` and fails loudly on a bad key. `verifySignature` checks a Base64 signature with
 * SHA1withRSA and reports any failure as false instead of throwing.
 */
package app.billing;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {

    public static PublicKey decodePublicKey(String publicKey) {
        try {
            // `Base64.decode` throws `IllegalArgumentException` on malformed input, which is not
            // caught here and reaches the caller.
            byte[] decoded = Base64.decode(publicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            // A malformed key becomes `IllegalArgumentException`; a runtime without RSA support
            // becomes `RuntimeException`.
            throw new IllegalArgumentException(e);
        }
    }

    public static boolean verifySignature(PublicKey publicKey, String data, String signature) {
        byte[] decodedSignature;
        try {
            decodedSignature = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Undecodable signature text counts as a failed check rather than an error.
            return false;
        }
        boolean result;
        try {
            Signature signatureInstance = Signature.getInstance("SHA1withRSA");
            signatureInstance.initVerify(publicKey);
            // `getBytes` uses the platform default charset, which is UTF-8 on Android.
            signatureInstance.update(data.getBytes());
            // A mismatch returns false, and so does a `SignatureException` from badly formed
            // signature bytes, through the catch below.
            result = signatureInstance.verify(decodedSignature);
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            return false;
        }
        return result;
    }
}
