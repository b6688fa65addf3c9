/*
 * Holds the app's fixed strings, which come in two kinds: full URLs of the game server's API
 * endpoints, and short key names. Every member is public static final, so other classes read them
 * directly without an instance. For example, isLogin is the preference key that
 * FireBaseMessagingService reads to decide which screen a notification opens.
 */
package com.aldalor.saahebmatka.utils;

public class Constant {
    /**
     * Each endpoint repeats the full host and /api/ path, so moving the server means editing every
     * URL here as well as BaseUrl2 and Image_base_url.
     */
    public static final String Register = "https://game-server.example/api/register";
    public static final String LogIn = "https://game-server.example/api/login";
    public static final String GetMobileNumber = "https://game-server.example/api/GetMobileNumber";
    public static final String ResetPassword = "https://game-server.example/api/ReserPassword";
    public static final String ForgetPassword = "https://game-server.example/api/ForgetPassword";
    public static final String ForgetUserName = "https://game-server.example/api/ForgetUserName";
    public static final String AddWallet = "https://game-server.example/api/AddWallet";
    /**
     * Unlike the URLs around it, this value and the other short lowercase values in this class are
     * key names, not addresses.
     */
    public static final String AdminMobile = "admin_mobile";
    public static final String GAMETYPE = "gametype";
    public static final String SelectType = "selecttype";
    /**
     * This is the server root without the /api/ path that the endpoints carry.
     */
    public static final String Image_base_url = "https://game-server.example/";
    /**
     * MarketName and Name share the value "name", so if both are used as keys in one map or store,
     * they refer to the same entry.
     */
    public static final String MarketName = "name";
    public static final String MarketId = "id";
    public static final String SelectDate = "selectdate";
    public static final String Panna = "panna";
    public static final String Points = "points";
    public static final String BidResult = "bid_result";
    public static final String OpenTime = "open_at";
    public static final String CloseTime = "close_at";
    public static final String Markets = "https://game-server.example/api/getMarkets";
    public static final String MarketStatus = "https://game-server.example/api/MarketStatus";
    public static final String GameType = "https://game-server.example/api/gameTypes";
    public static final String AddBidRecord = "https://game-server.example/api/AddBidRecord";
    public static final String BidHistory = "https://game-server.example/api/BidHistory";
    public static final String GETDATE = "https://game-server.example/api/getDates";
    /**
     * This is a key name, unlike MarketStatus just above, which is a URL, and the two names differ
     * only in the case of their first letter.
     */
    public static final String marketStatus = "marketStatus";
    public static final String CancelBid = "https://game-server.example/api/BidCancel";
    public static final String Gamerates = "https://game-server.example/api/Gamerates";
    public static final String AddWithdrawl = "https://game-server.example/api/AddWithdrawl";
    public static final String WithdrawlHistory = "https://game-server.example/api/WithdrawlReport";
    public static final String ApprovedWithdrawlReport = "https://game-server.example/api/ApprovedWithdrawlReport";
    public static final String AccountDetail = "https://game-server.example/api/AccountDetail";
    public static final String AddAccountDetail = "https://game-server.example/api/AddAccountNumber";
    public static final String TransactionData = "https://game-server.example/api/Transaction_data";
    public static final String AddFundHistory = "https://game-server.example/api/FundHistory";
    public static final String ApprovedFundHistory = "https://game-server.example/api/ApprovedFundHistory";
    /**
     * This is the same URL as AddWallet, so both names reach one endpoint.
     */
    public static final String AddFundRequest = "https://game-server.example/api/AddWallet";
    public static final String myTransaction = "https://game-server.example/api/Get_Online_Transaction";
    public static final String HowToPlayLink = "https://game-server.example/api/HowToPlayLink";
    /**
     * The URL ends with the Version query parameter left open, so a version value must follow this
     * text to form a complete request.
     */
    public static final String StatusManage ="https://game-server.example/api/Status_Manage?Version= ";
    /**
     * This is the common prefix shared by all the /api/ endpoint URLs in this class.
     */
    public static final String BaseUrl2 ="https://game-server.example/api/";
    public static final String RESEND_OTP = "https://game-server.example/api/resent_otp";
    public static final String Otp = "https://game-server.example/api/Otp";
    public static final String CheckAlredyLogIn = "https://game-server.example/api/check-player-id";
    public static final String NotificationHistory = "https://game-server.example/api/NotificationHistory";
    public static final String getUpdatedWalletAmount = "https://game-server.example/api/getUpdatedWalletAmount";
    public static final String getSliderImages = "https://game-server.example/api/slider";
    public static final String GET_UPI = "https://game-server.example/api/Get_udid";

    /**
     * These are the key names for the user's profile, login, wallet and payout account fields.
     */
    public static final String Mobile = "mobile";
    public static final String UserName = "username";
    public static final String Password = "password";
    public static final String Name = "name";
    public static final String Email = "email";
    public static final String address = "address";
    public static final String city = "city";
    public static final String Version = "version";
    public static final String AfterLogOutName = "after_logout_name";
    public static final String user_id = "user_id";
    public static final String walletAmount = "wallet_amount";
    public static final String bankName = "bank_name";
    public static final String pinCode = "pin_code";
    public static final String acHolderName = "ac_holder_name";
    public static final String accountNo = "account_num";
    public static final String ifscCode = "ifsc_code";
    public static final String phonePayNo = "phone_pay";
    public static final String paytmNo = "paytm_no";
    public static final String googlePayNo = "google_pay";
    public static final String AuthKey = "AuthKey";
    public static final String PlayerID = "PlayerID";
    /**
     * FireBaseMessagingService reads this as a boolean, with false as the default, to choose
     * between MainActivity and LogInActivity.
     */
    public static final String isLogin = "isLogin";


}
