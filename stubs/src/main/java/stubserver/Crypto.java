// Part of the stand-in server: the server side of the app's request encryption (NetCryptoManager,
// DataEncryptInterceptor): an X25519 key pair whose public half is served at /key, the shared key with each
// client key, the x-sign check and AES/ECB/PKCS5Padding with base64 text.
package stubserver;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;

final class Crypto {

    private static final String AES = "AES/ECB/PKCS5Padding";

    private final X25519PrivateKeyParameters privateKey = new X25519PrivateKeyParameters(new SecureRandom());
    private final String publicKey = Base64.getEncoder().encodeToString(privateKey.generatePublicKey().getEncoded());
    private final String kid = UUID.randomUUID().toString();

    /** The /key answer: {"code":0,"message":"","data":{"x-key":..,"x-kid":..,"x-timestamp":..}}. */
    String keyEnvelope() {
        JsonObject data = new JsonObject();
        data.addProperty("x-key", publicKey);
        data.addProperty("x-kid", kid);
        data.addProperty("x-timestamp", System.currentTimeMillis());
        return StubServer.envelope(0, "", data);
    }

    byte[] sharedKey(String clientKeyBase64) {
        X25519Agreement agreement = new X25519Agreement();
        byte[] shared = new byte[agreement.getAgreementSize()];
        agreement.init(privateKey);
        agreement.calculateAgreement(new X25519PublicKeyParameters(Base64.getDecoder().decode(clientKeyBase64), 0), shared, 0);
        return shared;
    }

    /** x-sign is md5(kid + client key + timestamp + base64(shared key)) in lower-case hex. */
    boolean checkSign(String requestKid, String clientKey, String timestamp, byte[] shared, String sign) throws Exception {
        if (!kid.equals(requestKid) || sign == null) return false;
        String text = requestKid + clientKey + timestamp + Base64.getEncoder().encodeToString(shared);
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString().equals(sign);
    }

    String decrypt(byte[] key, String base64) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    String encrypt(byte[] key, String text) {
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
