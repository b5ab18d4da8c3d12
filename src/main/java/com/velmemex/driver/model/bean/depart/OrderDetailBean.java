package com.velmemex.driver.model.bean.depart;

import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

import java.util.List;

/**
 * 运单详情
 */
public class OrderDetailBean {
    public String orderNo;//运单号
    /**
     * 预留关联司机id
     */
    public String driverId;

    /**
     * 接单id
     */
    public String acceptId;

    /**
     *接收状态
     **/
    public String acceptStatus;//String	状态,司机接客:-1:驳回 待接收;0.已接收,货主:1.待接收,除状态值意义不一样,且司机接客没有"取消接客"选项,其余值一样.
    public int status;//记录,运单状态:1:待接收;2:已接收;3:待装柜;4:在途运输;5:装柜预警;6:卸柜预警;7:运输异常;8:已完成;9:已取消;10:已驳回
    public String contSize;//String	尺寸
    public String contType;//String	箱型
    /**
     * 承运商装柜时间
     */
    public String closingTime;
    /**
     * 提柜场站
     */
    public String extractNo;
    /**
     * 还柜场站
     */
    public String returnYard;
    /**
     * 预配性
     */
    public String banNo;//班次号(预配性)
    /**
     * 箱号
     */
    public String boxNo;
    /**
     * 铅封号
     */
    public String palletNo;
    /**
     * 船名
     */
    public String shipName;
    /**
     * 航次号
     */
    public String voyageNo;
    /**
     * 空箱堆场
     */
    public String containerYard;
    /**
     * 进港码头
     */
    public String enterPort;
    /**
     * 卸柜过磅(kg)
     */
    public String totalOut;
    /**
     * The status and type fields below are ints and read 0 when absent; 0 is not among the listed
     * status values.
     */
    public String totalBulk;
    /**
     * 运单金额
     */
    public String unitprice;
    public int orderSource;//订单来源，1. 自收自提， 2. 正规订单
    public int isGrab;//0:不是 1:是
    public String receiveDate;//记录,送货时间yyyy-MM-dd HH:mm:ss
    public List<OrderItemAddressBean> receiveAddrBos;//记录,送货地址
    public List<OrderItemAddressBean> loadAddrBos;//记录,装柜地址
    /**
     * Held as a long, while receiveDate and loadDate are formatted strings.
     */
    public long orderDate;//记录,运单时间
    public int type;
    public int billStatus;
    public String remark;
    /**
     * 运单轨迹
     */
    public List<DepartTrackStepItem> trackStepBos;

    public String commodityName;//String	商品名称
    public String totalWeight;//String	总过磅(kg)

    public String loadDate;//记录,装柜时间yyyy-MM-dd HH:mm:ss
    public String trackId;//记录id
    public String clearingForm;//String	清单表
}
