// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.taobao.accs;

public class AccsException extends Exception {
    public AccsException(String message) {
        super(message);
    }
}
