/*
 * Declares an empty class with no fields, methods or state.
 */
package cn.sytelix.fengfeng.mvp.ui.Bean;

public class FollowerBean {
}
