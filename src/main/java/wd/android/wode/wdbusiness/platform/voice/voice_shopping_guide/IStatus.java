package wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide;

/**
 * 获取当前语音消息时状态:是否唤醒成功，
 * 并在消息中通过data字段值说明当前状态即可
 */
public abstract interface IStatus
{
    /**
     * 音量变化
     */
    int STATUS_VOLUME = 100;
    /**
     * 音频播放完成
     */
    int STATUS_FINISHED = 6;

    /**
     * 识别结束
     */
    int STATUS_RECOGNITION = 5;

    /**
     * 正在识别 
     */
    int STATUS_SPEAKING = 4;

    /**
     * 识别准备完成
     */
    int STATUS_READY = 3;
    /**
     * 无监听
     */
    int STATUS_NONE = 2;

    /**
     * 唤醒成功状态
     */
    int STATUS_WAKEUP_SUCCESS = 7001;

    /**
     * 唤醒退出
     */
    int STATUS_WAKEUP_EXIT = 7003;

    /**
     * 等待准备
     */
    int STATUS_WAITING_READY = 8001;

    /**
     * 录音停止
     */
    int STATUS_STOPPED = 10;

    /**
     * 语音消息
     */
    int WHAT_MESSAGE_STATUS = 9001;

}
