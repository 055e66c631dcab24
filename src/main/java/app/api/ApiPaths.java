/*
 * Collects the network addresses as string constants: three absolute page URLs, the API base
 * address, and many relative endpoint paths. Fields of an interface are implicitly public static
 * final, so ApiRequests implements this interface only to use the names unqualified, pairing
 * baseUrl with one path for each RequestBuilder. Each path constant is named in camelCase after
 * its own path. The paths are grouped loosely by their first segment rather than sorted.
 */
package app.api;

/**
 * Api 路径常量
 */
public interface ApiPaths {
  /**
   * These two page URLs differ only in the id query value, 100 versus 101, and both carry type=1.
   * The id and type values of the first match what getArticleDetail sends to articleDetail.
   */
  String immigrantLifeInfoUrl100 = "http://www.service.example/html/n_immigrantlife_info.html?id=100&type=1";
  String immigrantLifeInfoUrl101 = "http://www.service.example/html/n_immigrantlife_info.html?id=101&type=1";

  /**
   * Unlike the two pages above, this address has no query string and ends in a fixed path segment.
   */
  String bannerIntroUrl = "http://m.service.example/banner_intro/0";

  /**
   * The trailing slash here pairs with the paths below, which have no leading slash: plain
   * concatenation of baseUrl and indexIndex5 gives the base followed by index/index5, with exactly
   * one slash between them.
   */
  String baseUrl = "https://api.service.example/api/";

  String indexIndex5 = "index/index5";
  /**
   * ApiRequests reads two message lists from this one path and tells them apart only by the type
   * parameter: 1 for steward messages, 2 for order messages.
   */
  String indexMessage = "index/message";
  String articleList = "article/list";
  String goodsGetDetail = "goods/get-detail";
  String goodsOrderAddEvaluate = "goodsorder/add-evaluate";
  String userSave = "user/save";
  String indexAvailableCity = "index/available-city";
  String indexGoodsCity = "index/goods-city";
  String userLogin = "user/login";
  String userLoginCode = "user/login-code";
  String goodsOrderOrderList = "goodsorder/orderlist";
  String articleFavoriteDelete = "article/favorite-delete";
  String articleFavoriteAdd = "article/favorite-add";
  String userMustBindMobile = "user/mustbindmobile";
  String goodsOrderPostOrder = "goodsorder/post-order";
  String packetCode = "packet/code";
  String packetList = "packet/list";
  String userWeixinLogin = "user/weixinlogin";
  String orderGetAirCityThirdparty = "order/get-air-city-thirdparty";
  String userAddRoom = "user/add-room";
  String goodsOrderPayFinish = "goodsorder/pay-finish";
  String orderGetAirOrderDetail = "order/get-airorder-detail";
  String userGetRoomLog = "user/get-room-log";
  String payAlipay = "pay/alipay";
  String indexGetCountryCity = "index/get-country-city";
  String payAlipayReward = "pay/alipay-reward";
  String payWeixin = "pay/weixin";
  String payWeixinReward = "pay/weixin-reward";
  String goodsOrderGetEvaluateItem = "goodsorder/get-evaluate-item";
  /**
   * Called by ApiRequests.logStats, which sends from, page and a fixed type of 3, and passes no
   * callback.
   */
  String statsLog = "stats/log";
  String orderRevoke = "order/revoke";
  String userGetPassword = "user/get-password";
  String userGetUser = "user/getuser";
  String orderGetCarThirdparty = "order/get-car-thirdparty";
  String userInvite = "user/invite";
  String goodsGetOrder = "goods/get-order";
  String goodsGetOrderKey = "goods/get-order-key";
  String indexMessageUnread = "index/message-unread";
  String indexMessageAllRead = "index/message-allread";
  String orderPostAirOrderThirdparty = "order/post-airorder-thirdparty";
  String userFindPwd = "user/findpwd";
  String packetAdd = "packet/add";
  String schoolGetOrderDetail = "school/get-order-detail";
  String indexGlobalCountry = "index/global-country";
  String userSavePwd = "user/savepwd";
  String articleDetail = "article/detail";
  String goodsOrderCancel = "goodsorder/cancel";
  String packetOfflineList = "packet/offline-list";
  String schoolPostOrder = "school/post-order";
  String userGetSign = "user/getsign";
  String indexRecommend = "index/recommend";
  String userGetRoomList = "user/get-room-list";
  String articleCategory = "article/category";
  String schoolGetSchoolList = "school/get-school-list";
  /**
   * ApiRequests.getDemand posts a caller-supplied map of fields to this path.
   */
  String indexDemand = "index/demand";
  String userGetRoomDetail = "user/get-room-detail";
  String roomInsurance = "room/insurance";
  String uploadFormUpload = "upload/formupload";
  String schoolGetOrder = "school/get-order";
  String goodsOrderDetail = "goodsorder/detail";
  String userGetRoomParam = "user/get-room-param";
  String cardGetList = "card/get-list";
  String goodsOrderRoomOrder = "goodsorder/room-order";
  String cardBindCard = "card/bind-card";
  String goodsOrderDoc = "goodsorder/doc";
  String indexMessageSetRead = "index/message-setread";
  String airSearchCode = "air/search-code";
  String packetGoods = "packet/goods";
  String userEditRoom = "user/edit-room";
  String articleFavoriteList = "article/favorite-list";
  String goodsOrderDelete = "goodsorder/delete";
  String userUpdateEmail = "user/updateemail";
  String orderGetAirOrderThirdparty = "order/get-airorder-thirdparty";
  String mapGetAddress = "map/get-address";
  String roomOverview = "room/overview";
  String cardGetInfo = "card/get-info";
  String articleFaq = "article/faq";
  String indexGetCity = "index/get-city";
  String schoolGetGrade = "school/get-grade";
  String indexVersion = "index/version";
  String indexAirGlobalPrefix = "index/air-global-prefix";
  String roomTasks = "room/tasks";
  String goodsOrderPostGrade = "goodsorder/post-grade";
  String schoolPostVisitor = "school/post-visitor";
  String orderGetCountdown = "order/get-countdown";
  String roomAddTemp = "room/add-temp";
  String mapGetDistance = "map/get-distance";
  /**
   * The suffix 2 is part of the path itself; ApiRequests.getLifeIndex requests it with no
   * parameters.
   */
  String lifeIndex2 = "life/index2";
  String uploadMulti = "upload/multi";
  String indexSelectCountry = "index/select-country";
  String userAddComment = "user/addcomment";
  String lifeDetail = "life/detail";
  String lifeConsult = "life/consult";
  String roomOrder = "room/order";
  String roomOrderList = "room/order-list";
  String roomLeaseBillDetail = "room/lease-bill-detail";
  String lifeOrderList = "life/order-list";
  String roomLeaseDetail = "room/lease-detail";
  String lifeOrderDetail = "life/order-detail";
  String roomRentalList = "room/rental-list";
  String lifeCancel = "life/cancel";
  String roomAll = "room/all";
  String roomBillDetail = "room/bill-detail";
  String userReg = "user/reg";
}
