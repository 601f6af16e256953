/*
 * Records microphone audio as AAC in an MPEG-4 container, into one file per instance that is
 * created at construction. start() builds a fresh MediaRecorder and stop() releases it. The
 * recorder, the recording flag and startTime are shared state, so each start must be paired with a
 * later stop. duration is measured from startTime to the stop call.
 */
package app.audio;

import android.media.MediaRecorder;

import app.log.Logger;
import app.util.FileUtils;
import app.util.storage.StoragePaths;

/**
 * 音乐录制控制器
 *
 */
public class AudioRecorder {

    public boolean recording;
    //录音保存路径地址
    public String filePath = null;
    //录制时长
    public long duration;
    //开始录制时间
    public long startTime;

    //录音类
    public MediaRecorder recorder = null;

    public AudioRecorder() {
        // The millisecond timestamp suffix gives each instance its own file, and every start() on
        // the same instance writes to this same path.
        filePath = StoragePaths.baseDir+"tempAudio_" + System.currentTimeMillis();
        FileUtils.createFile(filePath);
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDuration() {
        // duration is held in milliseconds, and integer division truncates it to whole seconds;
        // for example, 2500 ms gives 2.
        return duration / 1000;
    }

    public boolean isRecording() {
        return recording;
    }


    /**
     * 开始录制
     */
    public void start() {

        // A recorder left over from an earlier successful start is released before the new one
        // replaces it.
        if (recording){//正在录制
            recorder.release();
            recorder = null;
        }
        // MediaRecorder needs this call order: audio source, then output format, then output file
        // and encoder, all before prepare().
        recorder = new MediaRecorder();
        //设置读取音频采集，麦克风
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置输出格式
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(filePath);//音乐文件输出位置
        //格式编码方式
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //获取开始时的时间
        startTime = System.currentTimeMillis();

        // If prepare or start fails, recording stays false and the recorder is released.
        try {
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            Logger.tag("RecorderHelper").error(e, "prepare() failed");
            recorder.release();
            recorder = null;
        }
    }


    /**
     * 停止录制
     */
    public void stop() {
        //计算耗时时间
        duration = (System.currentTimeMillis() - startTime);

        try {
            // Recordings of one second or less skip stop() and are only released, but duration
            // still holds their length.
            if (duration > 1000){
                recorder.stop();
            }
            recorder.release();
            recorder = null;
            recording = false;
        } catch (Exception e) {
            Logger.tag("RecorderHelper").error(e, "release() failed");
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recording = false;
        }
    }
}
