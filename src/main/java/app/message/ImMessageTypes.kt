package app.message

//进入房间消息
var enterRoom = 2

//离开房间消息
var leaveRoom = 3

//加入黑名单
var actionBlack = 4
//禁言
var actionForbidden = 5

//最小普通礼物值
var minCustomType = 101

//普通礼物消息
var giftMsgB = 102
//普通礼物
var luckyGiftMsg = 103
/**
 * CustomGroupMessageParser reads every code from 101 to 199 as a gift model, whatever its name
 * here.
 */
var roomStatusMsg = 104

var anchorMsg = 107
var kickMsg = 108


var emptyRoom = 201
//更新收益
var anchorIncome = 202
//更改游戏
var changeGame = 203
//弹幕
var danmukeMsg = 204


//已经邀请PK
var pkInvite = 301
//匹配成功
var pkMatching = 302

//错误
var pkError = 303
//PK开始
var pkStart = 304
//PK进度条
var pkProgress = 305
//PK结算
var pkSettlement = 306
//结束PK
var pkOver = 307


//房间通知起始值
var roomNoticeStart = 401
var roomNoticeMid = 402
//房间通知结束值
var roomNoticeEnd = 404
//关闭直播间
var anchorClosed = 405
//警告消息
var warnMsg = 406

//房间游戏广播
var roomGameBroadcast = 501
//发送房间文本
var roomChatText = 1000
//发送房间文本
var roomChatTextAlt = 609

/**
 * Codes 601 to 609 are alternates that share payload classes with lower codes.
 */
var enterRoomExt = 601

var leaveRoomExt = 602

var giftMsgA = 603

var giftMsgC = 604

var giftMsgD = 605

var giftMsgE = 606

var giftMsgF = 607

var giftMsgG = 608
