/*
 * Exposes the LiveApi endpoints through BaseService, whose service property supplies the LiveApi
 * instance used by every method. Each method forwards its arguments unchanged and in order to the
 * same-named suspend call and returns its result. It adds no caching, retries or error handling,
 * so network and HTTP exceptions reach the caller. Some parameters here have different names from
 * the form fields they fill.
 */
package app.live.api

import core.net.service.BaseService
import com.my.base.been.BagGiftModel
import com.my.base.been.CoinGiftModel
import com.my.base.been.GameModel
import com.my.base.been.HttpResponseBeen
import com.my.base.been.LiverEnterModel
import com.my.base.been.LiverRoomCloseModel
import com.my.base.been.ReceiveTaskModel
import com.my.base.been.ResourceAllocationModel
import com.my.base.been.RoomStatusModel
import com.my.base.been.SendResultModel
import com.my.base.been.TaskModel
import com.my.base.been.WatcherInfo

/**
 * Repository wrapper for live-related APIs.
 */
class LiveApiRepository : BaseService<LiveApi>() {

  suspend fun checkRoomStatus(roomId: String): RoomStatusModel =
    service.checkRoomStatus(roomId)

  suspend fun joinRoom(roomId: String, password: String): LiverEnterModel =
    service.joinRoom(roomId, password)

  /**
   * This is a block body, so the Unit result of service.leaveRoom is not returned and callers get
   * only completion or an exception.
   */
  suspend fun leaveRoom(roomId: String) {
    service.leaveRoom(roomId)
  }

  suspend fun getWatcherList(roomId: String): List<WatcherInfo> =
    service.getWatcherList(roomId)

  suspend fun getGameList(): List<GameModel> =
    service.getGameList()

  suspend fun getTaskList(): List<TaskModel> =
    service.getTaskList()

  /**
   * id fills the reportToUserId field and reason fills reportDesc.
   */
  suspend fun reportUser(id: String, reason: String): Any =
    service.reportUser(id, reason)

  /**
   * follow is posted as the isFollow field.
   */
  suspend fun followUser(userId: String, follow: Int): HttpResponseBeen<Unit> =
    service.followUser(userId, follow)

  /**
   * The third argument, named roomId here, is posted as the roomOwnerId form field.
   */
  suspend fun banUser(id: String, type: Int, roomId: String): Any =
    service.banUser(id, type, roomId)

  /**
   * type is sent as the isAdmin field.
   */
  suspend fun setAdmin(id: String, type: Int): Any =
    service.setAdmin(id, type)

  suspend fun getResourceAllocation(): ResourceAllocationModel =
    service.getResourceAllocation()

  suspend fun getReceiveGoldConfig(): ResourceAllocationModel.ReceiveGoldConfigBean =
    service.getReceiveGoldConfig()

  suspend fun getCoinGiftList(type: Int): List<CoinGiftModel> =
    service.getCoinGiftList(type)

  suspend fun getBagGiftList(): List<BagGiftModel> =
    service.getBagGiftList()

  suspend fun sendBarrage(roomId: String, content: String): SendResultModel =
    service.sendBarrage(roomId, content)

  /**
   * Both gift methods pass their five values by position, so swapping the receiverId, giftId,
   * giftNum or random strings would not be caught by the compiler.
   */
  suspend fun sendGift(receiverId: String, giftId: String, giftNum: String, random: String, giftBatch: Int): SendResultModel =
    service.sendGift(receiverId, giftId, giftNum, random, giftBatch)

  suspend fun sendPackageGift(receiverId: String, giftId: String, giftNum: String, random: String, giftBatch: Int): SendResultModel =
    service.sendPackageGift(receiverId, giftId, giftNum, random, giftBatch)

  suspend fun receiveTaskBonus(taskId: String): ReceiveTaskModel =
    service.receiveTaskBonus(taskId)

  suspend fun setRoomBlock(blockToUserId: String, roomOwnerId: String, isBlock: Int): Any =
    service.setRoomBlock(blockToUserId, roomOwnerId, isBlock)

  /**
   * With no declared type, the result is inferred as Any from LiveApi.changeGame.
   */
  suspend fun changeGame(gameId: String) =
    service.changeGame(gameId)

  suspend fun startLive(gameId: Int, password: String): LiverEnterModel =
    service.startLive(gameId, password)

  suspend fun stopLive(roomId: String): LiverRoomCloseModel =
    service.stopLive(roomId)

  suspend fun shareCallback(roomId: String): Any =
    service.shareCallback(roomId)
}
