// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
