// Stand-in for MVPArt (me.jessyan.art), which no registry serves: a presenter's answer to one view.
package me.jessyan.art.mvp;

public final class Message {
    public int what;
    public int arg1;
    public int arg2;
    public Object obj;
    public Object[] objs;
    private IView target;

    public static Message obtain(IView target, Object[] objs) {
        Message m = new Message();
        m.target = target;
        m.objs = objs;
        return m;
    }

    /** A copy, for a request that answers with more than one code. */
    public static Message obtain(Message orig) {
        Message m = obtain(orig.target, orig.objs);
        m.what = orig.what;
        m.arg1 = orig.arg1;
        m.arg2 = orig.arg2;
        m.obj = orig.obj;
        return m;
    }

    public IView getTarget() {
        return target;
    }

    public void handleMessageToTarget() {
        target.handleMessage(this);
    }
}
