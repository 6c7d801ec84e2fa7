/*
 * Checks that a base64 signature over some text was made with the private key that matches a
 * base64, X.509-encoded RSA public key, using SHA1withRSA.
 */
package pl.prisafen.lib.iap.google;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * The enum has no constants, so it cannot be instantiated and only holds static methods.
 */
public enum SignatureVerifier {
    ;

    public static boolean verify(String base64PublicKey, String signedData, String signature) {
        boolean verified = false;
        // A null or empty key, text or signature skips the check and returns false rather than
        // throwing.
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64PublicKey) && !TextUtils.isEmpty(signature)) {
            try {
                verified = verifySignature(decodePublicKey(base64PublicKey), signedData, signature);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | SignatureException e) {
                // Setup and verification errors, such as an unknown algorithm, a malformed key
                // spec or an unusable key, surface as an unchecked exception rather than a false
                // result. This keeps them apart from a signature that simply does not match.
                throw new RuntimeException(e);
            }
        }
        return verified;
    }

    private static PublicKey decodePublicKey(String base64PublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
        final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
    }

    private static boolean verifySignature(PublicKey publicKey, String signedData, String signatureBase64)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        final Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initVerify(publicKey);
        // getBytes uses the platform default charset, so the text is verified as those bytes.
        signature.update(signedData.getBytes());
        return signature.verify(Base64.decode(signatureBase64, Base64.DEFAULT));
    }
}
