/*
 * Builds a device identifier by hashing the package name, build-field lengths, serial number, IMEI
 * or a time-based fallback, and optionally the Wi-Fi MAC address, with MD5. resolveUuid then
 * prefers an ID already saved in shared preferences, so once one is stored, later calls return
 * that stored value. The first ID is saved there, and a directory named after it is created on
 * external storage.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Random;

public class DeviceIdHelper {

    public static DeviceIdHelper instance;
    public synchronized static DeviceIdHelper getInstance(){
        if (instance==null)instance = new DeviceIdHelper();
        return instance;
    }


    /**
     * Relative directory under the storage root. resolveUuid creates a subdirectory here named
     * after the ID and reads the last entry back.
     */
    public String uuidDir = "Android/system/data/system1/" + "com.kding.deviceunique" + File.separator;

    /** 获得设备标识ID
     * @param needMac 是否需要获取权限后的mac地址
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getDeviceId(final Context context, boolean needMac) {
        // Each build field contributes only its length modulo 10, which is one digit; for example,
        // a BRAND of "google" adds 6.
        String device = context.getApplicationContext().getPackageName()
                + Build.BOARD.length() % 10
                + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10
                + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10
                + Build.HOST.length() % 10
                + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10
                + Build.TYPE.length() % 10
                + Build.USER.length() % 10;

        if (context == null) return "context == null";
        String serial = null;
        try {
            // The serial is read by reflection. Any failure leaves serial null, which then
            // concatenates as the text "null" in the hash input.
            serial = "" + Build.class.getField("SERIAL").get(null);// 硬件序列号
        } catch (Exception ignore) {
        }
        String imei = null;//IMEI（网络身份识别码）
        String fallbackId = null;//imei获取失败时使用的时间戳
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null){
                @SuppressLint("MissingPermission")
                String deviceid = tm.getDeviceId();//设备号码 TelephonyManager 以数字代号标记这个设备 , 是GSM网络的国际移动设备身份码IMEI（International Mobile Equipment Identity)
                imei = deviceid;
            }
            if(imei == null){
                throw new Exception("imei==null"+"处理小米等特殊机型，设置权限返回null");
            }
            String imeiText = "imei ===》"+ imei;
        } catch (Exception ignore) {
            //获取imei权限被禁 || imei获取失败，用时间戳替代一下
            fallbackId = ""+(System.currentTimeMillis() + new Random().nextInt(999999));
            String imeiText = "设备IMEI获取为null" + fallbackId;
        }
        String macAddress = null;//mac地址
        if (needMac){
            try{
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifi != null){
                    @SuppressLint("MissingPermission")
                    String address = wifi.getConnectionInfo().getMacAddress();
                    macAddress = address;
                }
            }catch (Exception ignore){}
        }
        // Null parts concatenate as "null", so exactly one of fallbackId and imei contributes a
        // real value.
        String uuid = Md5Util.md5(fallbackId + device + serial + macAddress + imei);//imei为空采用时间戳替代
        String uuid_111 = "uuid 111===》"+uuid;
        uuid = resolveUuid(context, uuid);
        String uuid_222 = "uuid ===》"+uuid;
        return uuid;
    }

    /**
     * 解析uuid
     */
    public final String resolveUuid(Context context, String uuid) {
        // Returns "" when nothing has been stored yet, which sends the first call into the branch
        // that saves the new ID.
        String sp = (String) PrefsHelper.getInstance(context).get("com.kding.deviceuniqueuuid1", "");
        String spText = "sp ===》"+sp;
        if(TextUtils.isEmpty(sp)){
            //sp为空，则保存uuid到sp并写入文件
            PrefsHelper.getInstance(context).put("com.kding.deviceuniqueuuid1", uuid);
            String filePath = StorageUtil.resolvePath(uuidDir + uuid);
            String filePathText = "filePath make ===》"+uuid;
        }else{
            //sp不为空，则与文件中保存的uuid比对
            String fileName = StorageUtil.getInstance().lastFileName(uuidDir);
            String fileText = "fileName ===》"+fileName;
            // Every path in this branch returns the stored preference value. When the last listed
            // directory name differs from it, or the listing is empty or unreadable, a directory
            // named after it is resolved and created if missing.
            if(fileName != null){
                if(fileName.equals(sp)){
                    uuid = sp;
                }else{
                    uuid = sp;
                    String filePath = StorageUtil.resolvePath(uuidDir + sp);
                }
            }else{
                uuid = sp;//如果读取文件失败，则通过sp
                String filePath = StorageUtil.resolvePath(uuidDir + sp);
                String filePathText = "UUID文件写入同时写入 写入到文件和sp文件"+sp;
            }
        }
        return uuid;
    }
}
