package com.dorreto.monimobile.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 with PKCS#7 padding and no IV: every message is encrypted on its own. plainText is the
 * input of both directions.
 */
public class AESCryptography {
    private byte[] key = new byte[16];
    private byte[] plainText = new byte[0];

    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] getPlainText() {
        return plainText;
    }

    public void setPlainText(byte[] plainText) {
        this.plainText = plainText;
    }

    private byte[] run(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(plainText);
    }

    public byte[] crypt() throws Exception {
        return run(Cipher.ENCRYPT_MODE);
    }

    public byte[] decrypt() throws Exception {
        return run(Cipher.DECRYPT_MODE);
    }
}
