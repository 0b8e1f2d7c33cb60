/*
 * Hosts an EZUIPlayer as the fragment's whole view and ties its playback to the fragment
 * lifecycle. onCreateView builds the player, and onViewCreated stores it in player and installs a
 * centred spinner and a callback. After that, onStart and onStop start and stop playback, and
 * onDestroyView and onDestroy release the underlying EZPlayer. Playback is started both when the
 * fragment starts and when the callback reports the player prepared. Failures appear as a short
 * toast.
 */
package com.mitara.oblatix

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ezvizuikit.open.EZUIPlayer
import com.videogo.openapi.EZPlayer
import com.ezvizuikit.open.EZUIError
import java.util.Calendar

class EZUIPlayerFragment : Fragment() {

    /**
     * Set only in onViewCreated when the view is an EZUIPlayer, and null before that, so the
     * lifecycle calls below do nothing until then.
     */
    private var player: EZUIPlayer? = null

    /** The player view once the fragment's view is created (MonitoringActivity points it at a stream). */
    val ezUIPlayer: EZUIPlayer? get() = player

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragment() has no layout id, so super normally returns null and the player is built
        // below; a non-null super view is returned as is and never becomes player.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (null != view) return view
        return EZUIPlayer(requireContext()).also {
            // -1 is MATCH_PARENT for both sides, so the player fills its container.
            it.layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器
        player?.let {
            // Drops queued handler messages with this what code before the EZPlayer is released;
            // setting ezPlayer to null afterwards makes whichever of onDestroyView and onDestroy
            // runs second skip the release.
            it.mHandler.removeMessages(8888)
            val ezPlayer: EZPlayer? = it.ezPlayer
            if (ezPlayer != null) {
                ezPlayer.release()
                it.ezPlayer = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放播放器
        player?.let {
            it.mHandler.removeMessages(8888)
            val ezPlayer: EZPlayer? = it.ezPlayer
            if (ezPlayer != null) {
                ezPlayer.release()
                it.ezPlayer = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        player?.startPlay()
    }

    override fun onStop() {
        super.onStop()
        player?.stopPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.BLACK)
        if(view is EZUIPlayer) {
            player = view
            // The spinner keeps its own size (-2 is WRAP_CONTENT) and is centred by the
            // RelativeLayout rule.
            player?.setLoadingView(ProgressBar(requireContext()).apply {
                layoutParams = RelativeLayout.LayoutParams(-2, -2).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            })
            player?.setCallBack(
                object : EZUIPlayer.EZUIPlayerCallBack {
                    override fun onPlaySuccess() {}
                    override fun onPrepared() {
                        player?.startPlay()
                    }
                    override fun onPlayFinish() {}
                    // The toast shows the error code followed by the text for that code, e.g.
                    // "UE102" becomes "UE102" plus its explanation; a code not listed is shown
                    // alone.
                    override fun onPlayFail(error: EZUIError) {
                        Toast.makeText(
                            requireContext(), "${error.errorString}" + when (error.errorString) {
                                "UE001" -> "accesstoken异常或失效，需要重新获取accesstoken，并传入到sdk"
                                "UE002" -> "appkey和AccessToken不匹配,建议更换appkey或者AccessToken"
                                "UE004" -> "通道不存在，设备参数错误，建议重新获取播放地址"
                                "UE005" -> "设备不存在，设备参数错误，建议重新获取播放地址"
                                "UE006" -> "参数错误，建议重新获取播放地址"
                                "UE007" -> "播放地址错误,建议重新获取播放地址"
                                "UE101" -> "设备连接数过大，升级设备固件版本,海康设备可咨询客服获取升级流程"
                                "UE102" -> "设备不在线，确认设备上线之后重试"
                                "UE103" -> "播放失败，请求连接设备超时，检测设备网路连接是否正常"
                                "UE104" -> "视频验证码错误，建议重新获取url地址增加验证码"
                                "UE105" -> "视频播放失败"
                                "UE106" -> "当前账号开启了终端绑定，只允许指定设备登录操作"
                                "UE107" -> "设备信息异常为空，建议重新获取播放地址"
                                "UE108" -> "未查找到录像文件"
                                "UE109" -> "取流并发路数限制"
                                "UE110" -> "设备不支持的清晰度类型, 请根据设备预览能力级选择"
                                else -> ""
                            }, Toast.LENGTH_SHORT
                        ).show()
                    }
                    override fun onVideoSizeChange(w: Int, h: Int) {}
                    override fun onPlayTime(c: Calendar?) {}
                }
            )
        }
    }
}
