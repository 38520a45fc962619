package cn.sytelix.fengfeng.mvp.ui.Bean;

/**
 * Row of EXEC p_重点案件时间轴. nodeTime is "date time" (split at the first space); nodeId 1-4 opens a
 * detail screen for detailId (an int: TreatingProcessesActivity reads it with getIntExtra).
 */
public class KeyTimelineBean {
    private int nodeId;
    private int detailId;
    private String nodeName;
    private String nodeTime;
    private String handler;
    private String method;
    private String result;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
