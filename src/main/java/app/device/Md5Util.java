/*
 * Hashes a string's bytes, in the platform default charset, with MD5 and returns 32 lowercase hex
 * characters. It returns "" for empty or null input.
 */
package app.device;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String path) {
        if (TextUtils.isEmpty(path))
            return "";
        String hashText = "";
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //计算后获得字节数组,这就是那128位了
            byte[] bytes = md.digest(path.getBytes());

            //把字节数组转换成字符串
            for (byte b : bytes) {
                // Masking with 255 maps a negative byte into 0–255, so -1 becomes ff. Single-digit
                // results such as a are padded to "0a" to keep two characters per byte.
                String temp = Integer.toHexString(b & 255);
                if (temp.length() == 1) {
                    //1得到一位的进行补0操作
                    temp = "0" + temp;
                }
                hashText = hashText + temp;
            }

            return hashText;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
