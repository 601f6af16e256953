/*
 * Sets up the screen shown before a broadcast starts. The game list is loaded through the RoomVm
 * shared with the activity and shown in a horizontal list, where tapping a game moves the
 * highlight and updates selectionPosition. A password is collected by a dialog whose result comes
 * back through onActivityResult with request code 1001. Camera, mirror, beauty and quality
 * controls are passed to the IBeauty set by setBeauty, and they do nothing while it is null. Start
 * builds a LiveRoomSession from the chosen game and password and hands it to RoomController.
 */
package com.quararen.living

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.executor.doubleCheckClick
import app.live.info.LiveRoomSession
import app.room.session.RoomController
import app.util.DimensionUtils
import app.live.push.beauty.IBeauty
import com.fenrinor.base_mvvm.mvvm.BaseVmFragment
import com.meldenix.vm.ActivityVmFac
import com.quararen.living.adapter.PrepareGameAdapter
import com.quararen.living.dialog.SecretDialogFragment
import com.quararen.living.vm.RoomVm
import player.config.VideoQuality
import kotlinx.android.synthetic.main.fragment_prepare.*

class PrepareFragment : BaseVmFragment(), View.OnClickListener {

    // Last value returned by the secret dialog; it is also passed back into the dialog when it is
    // reopened, so the dialog starts from the current value.
    private var password = ""

    // True only when the returned password has exactly six characters; it decides both the lock
    // icon and whether the session gets a password.
    private var passwordSet = false

    private var mirrorEnabled = false

    // Index into gameAdapter.data of the highlighted game; it starts at 0, matching the first item
    // that initData marks as selected.
    private var selectionPosition = 0

    private var beautyController: IBeauty? = null

    // view model is shared with the hosting activity
    private val roomViewModel: RoomVm by createViewModelLazy(RoomVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        })
    private val gameAdapter: PrepareGameAdapter by lazy { PrepareGameAdapter(0) }


    override fun getLayoutId(): Int {
        return R.layout.fragment_prepare
    }

    override fun setupViews() {
        ivSwitchCamera.setOnClickListener(this)
        ivMirror.setOnClickListener(this)
        ivLock.setOnClickListener(this)
        ivBeauty.setOnClickListener(this)
        btStartLive.doubleCheckClick {
            // Pressing before the list has loaded does nothing, so the index read below always has
            // data behind it.
            if(gameAdapter.data.size == 0)return@doubleCheckClick
            LiveRoomSession().apply {
                this.gameId = gameAdapter.data[selectionPosition].id.toInt()
                if(passwordSet){
                    // roomPassword carries the password only while one is set.
                    roomPassword = password
                }
            }.also { RoomController.replaceRoomSession(it) }
        }
        // consume touches on the background
        prepareCl.setOnTouchListener { _, _ ->
            true
        }
        // The result arrives through the gameList observer registered in initData.
        roomViewModel.getGameList()

        //init game recycler view
        context?.let {
            recyclerView.layoutManager = LinearLayoutManager(it,RecyclerView.HORIZONTAL,false)
            recyclerView.addItemDecoration(GameItemDecoration())
            recyclerView.adapter = gameAdapter
        }

        // The old row and the new row are repainted by their positions; when no view is found for
        // a position, the safe call skips that repaint.
        gameAdapter.setOnItemChildClickListener { adapter, view, position ->
            gameAdapter.getViewByPosition(recyclerView,selectionPosition,R.id.ll_game)
                ?.setBackgroundResource(R.drawable.shape_game_unselected)
            gameAdapter.getViewByPosition(recyclerView,position,R.id.ll_game)
                ?.setBackgroundResource(R.drawable.shape_game_selected)
            selectionPosition = position
            tvSelected.text = gameAdapter.data[position].name
        }

        ivClose.setOnClickListener {
            RoomController.exitRoom()
        }
        // Applied only once, here, so the HD default reaches the controller only if setBeauty was
        // called before setupViews.
        beautyController?.setVideoQuality(VideoQuality.HD)
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.sd -> beautyController?.setVideoQuality(VideoQuality.SD)
                R.id.hd -> beautyController?.setVideoQuality(VideoQuality.HD)
                R.id.fhd -> beautyController?.setVideoQuality(VideoQuality.FHD)
            }
        }
    }



    override fun initData() {
        // An empty list leaves the adapter untouched; otherwise the first game is marked selected
        // and named, in line with selectionPosition starting at 0.
        roomViewModel.gameList.observe(this, androidx.lifecycle.Observer {
            if(it.isNotEmpty()){
                tvSelected.text = it.get(0).name
                it[0].isSelected = true
                gameAdapter.setNewData(it)
            }
        })
    }

    fun setBeauty(iBeauty: IBeauty) {
        beautyController = iBeauty
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code given to setTargetFragment in onClick, so only results from the
        // secret dialog are handled.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null){
            data?.extras?.run {
                password = getString("password")!!
                // For example, "123456" gives true and the selected lock icon. "123" gives false
                // and the plain icon, and the start button then leaves roomPassword unset even
                // though password still holds "123".
                passwordSet = password.length == 6
                if(passwordSet){
                    ivLock.setImageResource(R.drawable.secret_selected_icon)
                }else{
                    ivLock.setImageResource(R.drawable.secret_icon)
                }
            }
        }
    }

    override fun showLoading(showLoading: Boolean) {
    }

    override fun onClick(v: View?) {
        if(v == ivSwitchCamera){
            beautyController?.switchCamera()
        }else if(v == ivMirror){
            // The local flag is flipped first, and the new value is then pushed to the controller.
            mirrorEnabled = !mirrorEnabled
            beautyController?.setMirror(mirrorEnabled)
        }else if(v == ivLock){
            val secretDialog = SecretDialogFragment.create(password)
            secretDialog.setTargetFragment(this,1001)
            activity?.supportFragmentManager?.let {
                secretDialog.show(it,"secretDialog")
            }
        }else if(v == ivBeauty){
            beautyController?.showBeauty()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // game item decoration
    inner class GameItemDecoration: RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item, including the first, gets 17 dp on the left, 10 dp on top, nothing on
            // the right and 20 dp on the bottom.
            val vPadding = DimensionUtils.dpToPx(10f)
            val hPadding = DimensionUtils.dpToPx(17f)
            outRect.set(hPadding,
                vPadding, 0, DimensionUtils.dpToPx(20f))

        }
    }
}
