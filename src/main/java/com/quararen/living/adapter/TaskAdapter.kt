/*
 * Binds each task row: title, bonus count, a progress percent shown as text and on a progress bar,
 * and a bonus icon. An action button takes its label, colour, background and enabled state from
 * the task status. Button taps go through the adapter's child-click mechanism and are not handled
 * here.
 */
package com.quararen.living.adapter

import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.TaskModel
import com.my.base.widget.GlideImageView
import com.quararen.living.R

class TaskAdapter : BaseQuickAdapter<TaskModel, BaseViewHolder>(R.layout.item_task, ArrayList()){

    override fun convert(helper: BaseViewHolder, item: TaskModel) {
        helper.setText(R.id.tvTitle,item.name)
        helper.setText(R.id.tvCount,item.bonusCount)
        // Registers btnTask so that its clicks reach the child-click listener set on this adapter.
        helper.addOnClickListener(R.id.btnTask)

        // Progress 3 of complete 4 gives 75; 5 of 4 gives 125, clamped to 100. With complete 0 the
        // quotient is not finite: toInt turns positive infinity into Int.MAX_VALUE, clamped to
        // 100, and NaN into 0.
        var percent = ((item.progress / item.complete.toFloat()) * 100).toInt();
        if(percent > 100){
            percent = 100
        }
        helper.setText(R.id.tvProcess,"${percent}%")
        helper.itemView.findViewById<ProgressBar>(R.id.progressTask).progress = percent

        // Statuses 1 and 2 share the coloured style and 3 and 4 use white text; only 4 disables
        // the button. Any other status leaves the button as it was for the previous item bound to
        // this recycled view.
        when(item.status){
            1 -> {
                helper.setText(R.id.btnTask,mContext.resources.getString(R.string.on_going))
                helper.itemView.findViewById<Button>(R.id.btnTask).setTextColor(ContextCompat.getColor(mContext,R.color.color_d21fd6))
                helper.itemView.findViewById<Button>(R.id.btnTask).setBackgroundResource(R.drawable.selector_task_btn_ongoing_gofinish)
                helper.itemView.findViewById<Button>(R.id.btnTask).isEnabled = true
            }
            2 -> {
                helper.setText(R.id.btnTask,mContext.resources.getString(R.string.go_finish))
                helper.itemView.findViewById<Button>(R.id.btnTask).setTextColor(ContextCompat.getColor(mContext,R.color.color_d21fd6))
                helper.itemView.findViewById<Button>(R.id.btnTask).setBackgroundResource(R.drawable.selector_task_btn_ongoing_gofinish)
                helper.itemView.findViewById<Button>(R.id.btnTask).isEnabled = true
            }
            3 -> {
                helper.setText(R.id.btnTask,mContext.resources.getString(R.string.get_reward))
                helper.itemView.findViewById<Button>(R.id.btnTask).setTextColor(ContextCompat.getColor(mContext,R.color.color_white))
                helper.itemView.findViewById<Button>(R.id.btnTask).setBackgroundResource(R.drawable.selector_task_btn)
                helper.itemView.findViewById<Button>(R.id.btnTask).isEnabled = true
            }
            4 -> {
                helper.setText(R.id.btnTask,mContext.resources.getString(R.string.finished))
                helper.itemView.findViewById<Button>(R.id.btnTask).setTextColor(ContextCompat.getColor(mContext,R.color.color_white))
                helper.itemView.findViewById<Button>(R.id.btnTask).setBackgroundResource(R.drawable.selector_task_btn)
                helper.itemView.findViewById<Button>(R.id.btnTask).isEnabled = false
            }
        }

        // The same drawable is shown while loading and on failure.
        helper.itemView.findViewById<GlideImageView>(R.id.iv).loadUrl(item.bonusIcon, RequestOptions()
            .placeholder(R.drawable.default_circle_small)
            .error(R.drawable.default_circle_small))
    }
}
