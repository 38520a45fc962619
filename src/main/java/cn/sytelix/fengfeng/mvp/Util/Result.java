/*
 * Immutable pass-or-fail flag returned by the ID number check.
 */
package cn.sytelix.fengfeng.mvp.Util;

/**
 * 身份证号校验结果
 */
public class Result {
    private final boolean legal;

    public Result(boolean legal) {
        this.legal = legal;
    }

    public boolean isLegal() {
        return legal;
    }
}
