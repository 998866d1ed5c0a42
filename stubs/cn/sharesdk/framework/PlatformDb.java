// Stand-in for MobTech ShareSDK: the signed-in user of a platform, filled by Platform.showUser.
package cn.sharesdk.framework;

public class PlatformDb {

    private String token;
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

    void fill(String token, String userId, String userName, String userIcon, String userGender) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** Not shared by the stand-in's users: null. */
    public String getUserGender() {
        return userGender;
    }
}
