// Stand-in for LeanCloud v4's AVUser: the app never signs in to LeanCloud, so there is no current user.
package com.avos.avoscloud;

public class AVUser extends AVObject {
    public static AVUser getCurrentUser() {
        return null;
    }
}
