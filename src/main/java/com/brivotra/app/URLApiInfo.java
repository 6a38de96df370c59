/*
 * Holds fixed endpoint strings for the app's servers. Interface fields are implicitly public
 * static final, and most are built by string concatenation from a few base strings. There are
 * three base strings. ServerAddress and ServerAddress_Https serve the index.php?mod= calls, AppIP
 * serves the app-store actions and FiveAddress serves the card and shop API. A few constants are
 * full literals that repeat a base instead of building on it. The values are compile-time
 * constants, so any class that reads them copies them in.
 */
package com.brivotra.app;

public interface URLApiInfo {
	/**
	 * ServerAddress and ServerAddress_Https differ only in scheme; which base a constant uses
	 * decides whether its call goes over plain HTTP or HTTPS.
	 */
	String ServerAddress = "http://bbs.forum-host.example/mocuz/2.2";
	String ServerAddress_Base = "http://bbs.forum-host.example/mocuz";
	// 登录、注册、密码与支付走加密连接
	String ServerAddress_Https = "https://bbs.forum-host.example/mocuz/2.2";

	/**
	 * The bare host name, with no scheme or path.
	 */
	String baseIP = "bbs.forum-host.example";
	/**
	 * AppIP ends in "act/", so each action name appended below becomes the last path segment. For
	 * example, GameIndex_URL ends in "act/GetIndexList".
	 */
	String AppIP = "http://www.platform-host.example/api_index/index/device/android/version/2.0/mod/app/act/";
	String huaiShangWang = "http://www.portal-host.example/";
	/**
	 * Holds 20; nothing in this interface uses it.
	 */
	int perPage = 20;

	// 分类页
	String GameFenLei_URL = AppIP + "GetAppCategoryList";
	// 首页
	String GameIndex_URL = AppIP + "GetIndexList";
	// 全部应用
	String NewArrivals_URL = AppIP + "GetAppList";
	// 游戏详情页面
	String GetAppDetial_URL = AppIP + "GetAppInfo";
	// 游戏评论列表
	String GetPinLin_URL = AppIP + "GetAppCommentList";
	// 游戏评论发送接口
	String GetPinLin_Send_URL = AppIP + "AddAppComment";
	// 获取专题列表
	String GetZHuanTiList = AppIP + "GetAppTopicList";
	// 获取专题详情列表
	String GetZHuanTiInfo = AppIP + "GetAppTopicInfo";
	// 活动
	String hotHuoDongUrl = "http://www.platform-host.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";
	// 五卡通接口

	String FiveAddress = "https://bbs.forum-host.example/mocuz/card/index.php?";
	// 首页
	String FiveMainInfo_URL = FiveAddress + "/api/index";
	// 详情页
	String FiveListInfo_URL = FiveAddress + "/api/shop/detail";
	/**
	 * FiveAddress already ends in "?", and each path appended here starts with "/". So
	 * FiveMainInfo_URL ends in "index.php?/api/index", and every Five, CARD and SHOP constant puts
	 * its route after the query mark.
	 */
	String Five_HLEVEL = FiveAddress + "/api/shop/get_level2_list";
	String Five_GETLIST = FiveAddress + "/api/shop/get_list";
	// 五卡通登陆
	String Five_LOGIN = FiveAddress + "/shopadmin/index/login";
	String Five_CARDINFO = FiveAddress + "/api/card/info";
	String Five_OPEN = FiveAddress + "/api/user/cardcreate";// 五卡通开卡
	// 积分兑换
	String jifenPresent = "http://bbs.forum-host.example/mocuz/2.2/plugin.php?id=mocuz_app_exchange:goods&act=list";

	String CARD_BUY = FiveAddress + "/api/user/buy_record";// 购买记录
	String CARD_BUYCARD = FiveAddress + "/api/user/card_record";// 已拥有的卡
	// 商户二级信息接口
	String SHOP_INFO = FiveAddress + "/shopadmin/index/info";
	String SHOP_PRAISE = FiveAddress + "/api/shop/praise";// 商户点赞
	String SHOP_ACTCODE = FiveAddress + "/api/user/code";// 获取验证码
	String SHOP_EDPWD = FiveAddress + "/shopadmin/index/password";// 完善密码
	// 商户卡账户记录
	String SHOP_RECORD = FiveAddress + "/shopadmin/index/record";
	// 获取购买的套餐记录
	String SHOP_CASTINFO = FiveAddress + "/shopadmin/index/orderlist";
	// 创建订单
	String SHOP_GETORDER = FiveAddress + "/api/user/createOrder";
	// 支付接口
	String SHOP_PAY = FiveAddress + "/api/user/pay";

	/**
	 * Built on the HTTPS base, as are the bind and login constants that follow; qqWebClient is a
	 * literal equal to that base plus its own query.
	 */
	String checkReg = ServerAddress_Https + "/index.php?mod=checkreg";
	// 好待保绑定
	String haodaibao = ServerAddress_Https + "/index.php?mod=haodaibao&action=login";
	// QQ客户端登录
	String qqWebClient="https://bbs.forum-host.example/mocuz/2.2/index.php?mod=connect&op=qq_redirect";
	// qq登陆
	String qq_Login_Url = ServerAddress_Https + "/index.php?mod=member_internet";
	// 微信注册
	String weixin_Zhuce_Url = ServerAddress_Https + "/index.php?mod=wechatlogin";
	// 微信登录
	String weixin_Login_Url = ServerAddress_Https + "/index.php?mod=wechatcheck";

	// 获取自己添加的黑名单列表
	String near_black_Url = ServerAddress + "/index.php?mod=blacklist";
	// 获取被别人添加到黑名单列表
	String near_beblack_Url = ServerAddress + "/index.php?mod=blackfriend";
	/**
	 * near_ibs_gotye, nearPerson and updateLocation hold the same string, so the server can only
	 * tell their calls apart by the parameters callers send.
	 */
	String near_ibs_gotye = ServerAddress + "/index.php?mod=lbs_gotye";
	// 获取当前用户的好友列表
	String near_getFriend_Url = ServerAddress + "/index.php?mod=space";
	String near_wshinfo = ServerAddress + "/index.php?mod=spacecp";
	// 官方活动
	String official_huodong = "http://www.platform-host.example/activity_api/get_activity_list";
	// 签到
	String qiandao_sign = ServerAddress + "/index.php?mod=qiandao_sign&ishtml=1";

	// 帖子回复，mod 值由调用方拼接
	String reply = ServerAddress + "/index.php?mod=";
	// 发帖
	String sendPost = ServerAddress + "/index.php?mod=post";
	/**
	 * These mod= endpoints use the plain-HTTP ServerAddress, unlike the login constants.
	 */
	String newthread = ServerAddress + "/index.php?mod=newthread";
	String forum_thread = ServerAddress + "/index.php?mod=forum_thread";
	String praisethread = ServerAddress + "/index.php?mod=praisethread";
	String push_message = ServerAddress + "/index.php?mod=push_message";
	String getnewscat = ServerAddress + "/index.php?mod=getnewscat";

	String nearPerson = ServerAddress + "/index.php?mod=lbs_gotye";
	// 开启更新坐标开关
	String updateLocation = ServerAddress + "/index.php?mod=lbs_gotye";
	String getsharecat = ServerAddress + "/index.php?mod=getsharecat";

	/**
	 * A separate host, not derived from any base above.
	 */
	String sendFang = "http://house.estate-host.example/article/mocuz/index.php?m=api&a=getarticlelist";
	// 天气，地区编码由调用方拼接
	String weatherget = "http://www.platform-host.example/weather/index?areacode=";
}
