package app.common.gift

/**
 * The gift sheet's selection, shared by its pages and the send button: for each coin tab (one to
 * three) whether a gift is picked, its page and its position on the page (-1 = none), the stall
 * (count choice) of the picked tab-one gift, and the same for the bag.
 */
object GiftConstant {
    var giftSelectedOne = false
    var giftSelectedTwo = false
    var giftSelectedThree = false
    var selectedPageOne = 0
    var selectedPageTwo = 0
    var selectedPageThree = 0
    var selectedPositionOne = -1
    var selectedPositionTwo = -1
    var selectedPositionThree = -1
    var selectedStallPosition = 0
    var bagGiftSelected = false
    var bagGiftSelectedPage = 0
    var bagGiftSelectedPosition = -1
}
