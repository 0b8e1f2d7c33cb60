/*
 * Renders one clock-in or clock-out record as a card and hides the whole view when no record is
 * given. bindLastSignLog fills the title, address, remark, photo area and edit button from a
 * LastSignLog and wires their clicks. setUpdateVisible and setDotColor only adjust the views
 * afterwards, so they are meant to be called after binding. Tapping the photo either previews the
 * stored image or calls the activity's requestPermission with an UploadResultHandler for this view
 * and record. Tapping edit reports through onUpdateWorkOrderSign, which callers replace with their
 * own lambda.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.mitara.base.ext.findFragmentActivity as findActivity
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.openPreview as previewImage
import com.mitara.base.ext.takePhoto as requestPermission
import app.workorder.clockin.NoOpUnitLambda as UnitLambdaC
import app.image2.addRightDrawable
import app.image2.isShowing
import app.image2.loadImage
import app.image2.show
import app.time.picker.PickerMode
import app.workorder.clockin.ClockInRepository
import app.clockin.callback.UploadResultHandler
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.LastSignLog
import com.mitara.slms.databinding.ViewClockInLogBinding
import com.mitara.base.ext.setShapeBackgroundColor
/**
 * 打卡日志视图
 */
class ClockInLogView @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
   : FrameLayout(context, attrs, defStyleAttr) {

   val helper = ClockInRepository()
   val binding: ViewClockInLogBinding

   /**
    * 修改签到数据
    * String 图像
    * String 备注
    */
   var onUpdateWorkOrderSign: (Boolean, String?, String?)->Unit = {  _, _, _ -> }

   /**
    * 修改签到照片
    * String 图像
    * String 备注
    */
   var onUpdateWorkOrderSignPhoto: (String?, String?)->Unit = { _, _ -> }

   /**
    * The layout is inflated with no parent and then added to this FrameLayout, so the layout
    * root's own layout_ attributes are not applied and FrameLayout's default params are used
    * instead.
    */
   init {
      val view = LayoutInflater.from(context).inflate(R.layout.view_clock_in_log, null)
      binding = ViewClockInLogBinding.bind(view)
      addView(view)
   }

   /**
    * 当前签到数据
    */
   fun bindLastSignLog(signLog: LastSignLog?) {
      // 无数据时隐藏
      if (signLog == null) {
         // Returning here leaves the old texts, images and click listeners from any previous
         // record in place, only hidden.
         visibility = View.GONE
         return
      }
      // 显示数据
      visibility = View.VISIBLE

      // 距打卡点描述
      val floorString = if (1 == signLog.range) "" else {
         if (signLog.dis.isNullOrEmpty()) {
            ""
         } else {
            StringBuilder("距打卡点").append(signLog.dis)
         }
      }

      // 签到标题
      binding.tvTitle.text = SpannableStringBuilder().apply {
         // 签到还是签退
         append(if (1 == signLog.type) "签到" else "签退")
         // 具体位置以及时间
         if (signLog.range == 2) {
            // Range 2 puts the distance in brackets and breaks the line before the time, while any
            // other range prints "-范围内" and two spaces. For example, type 1, range 2 and dis
            // "120m" give "签到(距离打卡点120m)" followed by a newline and the formatted time.
            append("(距离打卡点")
            append(signLog.dis)
            append(")")
            append("\n")
         } else {
            append("-范围内")
            append("  ")
         }
         append(formatTime(signLog.create_time, PickerMode.YMDHMS))

         // 如果已经补过签
         if (signLog.isReissue()) {
            // The four spaces carry the right-side drawable, which marks a record for which
            // isReissue() is true.
            append("    ".addRightDrawable(ContextCompat.getDrawable(BasicApp.instance, R.drawable.basic_ic_sign_reapply_log)))
         }
      }

      // 签到地址
      binding.tvAddress.text = if (signLog.sign_address.isNullOrEmpty()) {
         "暂无定位"
      } else {
         signLog.sign_address
      }

      // 备注
      binding.tvRemark.text = signLog.remark
      binding.llRemark.show(!signLog.remark.isNullOrEmpty())

      // 签到照片
      if (signLog.image.isNullOrEmpty()) {
         // 签到后5分钟内，显示提示和默认图
         if (System.currentTimeMillis() - signLog.create_time < 300000) {
            // create_time is compared with currentTimeMillis, so it must be in epoch milliseconds,
            // and 300000 ms is five minutes. A record made 200000 ms ago with no image shows the
            // placeholder and the hint. One made 400000 ms ago hides the whole photo area.
            binding.llPhoto.show(true)
            binding.tvPhotoMsg.show(true)
            binding.ivPhoto.show(true)
            binding.ivPhoto.loadImage(R.drawable.basic_ic_sign_log_default)
         }
         // 超过5分钟，隐藏照片区域
         else {
            binding.ivPhoto.show(false)
            binding.tvPhotoMsg.show(false)
            binding.llPhoto.show(false)
         }
      }
      else {
         // 显示照片，并隐藏提示
         binding.llPhoto.show(true)
         binding.tvPhotoMsg.show(false)
         binding.ivPhoto.show(true)
         binding.ivPhoto.loadImage(signLog.image)
      }

      // 预览图或上传
      binding.ivPhoto.setOnClickListener {
         // The lambda keeps the signLog passed to this bind call. A photo uploaded later only
         // switches the tap to preview once bindLastSignLog runs again with the updated record.
         if (signLog.image.isNullOrEmpty()) {
            // 无照片时先申请权限
            context.findActivity()?.requestPermission(UnitLambdaC, UploadResultHandler(this, signLog))
         }
         else {
            binding.ivPhoto.previewImage(signLog.image)
         }
      }

      // 修改功能
      binding.tvUpdate.show(!signLog.isReissue())
      binding.tvUpdate.setOnClickListener {
         // The first argument is always false from this button, and the record's current image and
         // remark are passed as they are, null included.
         onUpdateWorkOrderSign(false, signLog.image, signLog.remark)
      }
   }

   /**
    * 显示修改选项
    */
   fun setUpdateVisible(visible: Boolean) {
      // The visible flag is ANDed with the current state, so this call can hide the edit button
      // but never show one that binding hid for a reissued record.
      binding.tvUpdate.show(visible && binding.tvUpdate.isShowing())
   }

   /**
    * 设置圆点的颜色
    */
   fun setDotColor(@ColorInt color: Int) {
      binding.tvDot.setShapeBackgroundColor(color)
   }

   companion object {

      const val DEFAULT_FLAG = 0

   }

}
