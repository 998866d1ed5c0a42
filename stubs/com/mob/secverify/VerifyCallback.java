// Stand-in for MobTech SecVerify: the answers to SecVerify.verify.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public interface VerifyCallback {
    void onOtherLogin();

    void onComplete(VerifyResult result);

    void onFailure(VerifyException e);

    void onUserCanceled();
}
