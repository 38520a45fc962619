/*
 * Inspects each received dialog packet and, for data type 3, rebroadcasts its GPS payload to the
 * app as an Intent; every other type is ignored.
 */
package cn.sytelix.fengfeng.mvp.easyPlayer;

import android.content.Context;
import android.content.Intent;

import com.mivibex.adapter.BVCU_PUCFG_GPSData;
import com.mivibex.adapter.BVCU_Packet;

/**
 * 对话接收处理类，特殊处理部分BVCU_DATA_TYPE类型数据
 *
 */
public class BVCU_DialogAfterRecv {

    private final String TAG = getClass().getSimpleName();

    private Context context;

    public BVCU_DialogAfterRecv(Context context) {
        this.context = context;
    }

    /**
     * Returns 0 for every data type, so the caller cannot tell whether a broadcast was sent.
     */
    public int  onDialogAfterRecv(int hDialog, BVCU_Packet packet) {
        int iResult = 0;

        switch (packet.iDataType) {
            case 3:               // 终端主动上报的终端GPS信息
                // The cast requires pData to hold a BVCU_PUCFG_GPSData for this type; any other
                // object throws ClassCastException.
                BVCU_PUCFG_GPSData pGD = (BVCU_PUCFG_GPSData) packet.pData;
                Intent intent=new Intent();
                intent.setAction("com.saruan.map.GPSDATA");
                intent.putExtra("GPSDATA",pGD);

                context.sendBroadcast(intent);
                break;
            default:
                break;
        }
        return iResult;
    }
}
