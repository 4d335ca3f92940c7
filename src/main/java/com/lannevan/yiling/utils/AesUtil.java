/*
 * Encrypts a UTF-8 string with AES in CBC mode with PKCS5 padding and returns Base64 text, or null
 * on any failure.
 */
package com.lannevan.yiling.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（CBC/PKCS5Padding，结果 Base64）
 */
public class AesUtil {

    /**
     * @param content 明文
     * @param key     密钥，按 16 字节截取或补 0
     * @param iv      偏移量，按 16 字节截取或补 0
     * @return 密文 Base64；出错时为 null
     */
    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Arrays.copyOf cuts or zero-pads the key and IV bytes to exactly 16, so AES-128 is
            // always used; for example, a 5-byte key gets 11 zero bytes appended.
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16)));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the whole result on one line with no line breaks.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
