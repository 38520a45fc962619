// Part of the server stand-in: the 21 stored procedures the app EXECs (stands in for the district database's
// procedures, whose bodies are not known). Each computes its bean's columns from the base tables and views.
package standin;

import com.google.gson.JsonArray;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

final class Procedures {
    private Procedures() {
    }

    /** Bills of unit u (alias h). */
    private static final String OF_UNIT = " FROM BIP_t_ComplaintManageHead h WHERE h.F_BIP_GOVERNANCEUNIT = u.FID";
    /** A bill (alias h) that went above the district: 越级 (type level > 0). */
    private static final String SKIP = " (SELECT F_BIP_LEVEL FROM BIP_t_TypesPetitions WHERE FID = h.F_BIP_PETITIONTYPE) > 0";
    private static final String UNITS = " FROM BIP_t_PowerAffairs u JOIN BIP_t_PowerAffairs_L ul ON ul.FID = u.FID";
    private static final String ARCHIVE = "SELECT a.FID, a.FNUMBER EVENTNUMBER, d.FNUMBER, c.FNAME shijianmingcheng, a.FUNIT, b.FNAME, b.FDESCRIPTION, b.FRESULT,"
            + " (SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,"
            + " (SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc,"
            + " (SELECT l.FCAPTION FROM T_META_FORMENUMITEM e JOIN T_META_FORMENUMITEM_L l ON l.FENUMID = e.FENUMID"
            + "   WHERE e.FID = '0faf0555-fa1f-4749-83cd-f3bceafcbae1' AND e.FVALUE = a.F_BIP_EVENTHANDLEDRESULT) clzt"
            + " FROM BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID"
            + " LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID";

    static JsonArray call(Connection c, String name, List<String> a) throws SQLException {
        String p0 = arg(a, 0), p1 = arg(a, 1), kw = "%" + p0 + "%";
        switch (name.toLowerCase(Locale.ROOT)) {
            case "zkxinfangjilu": // 历史信访记录 of an ID card, 10 a page from offset p1
                return Db.query(c, "SELECT v.F_BIP_PetitionType FCAPTION, h.F_BIP_PETITIONERIDCARD F_BIP_COMPLAINANTSNUMERID, h.F_BIP_CREATEDATE FCREATEDATE, h.F_BIP_EVENTDETAILS,"
                        + " h.FID cid, h.F_BIP_GOVERNANCEUNIT, h.F_BIP_PETITIONERNAME, h.F_BIP_THIRDCLASSIFY, v.ThirdClassify ThirdClassifyName,"
                        + " CAST(h.F_BIP_SOURCEID AS VARCHAR) F_BIP_SOURCEID, v.F_BIP_GovernanceUnit UnitName"
                        + " FROM BIP_t_ComplaintManageHead h JOIN BIP_V_ComplaintManageBill v ON v.fid = h.FID WHERE h.F_BIP_PETITIONERIDCARD = ?"
                        + " ORDER BY h.F_BIP_CREATEDATE DESC OFFSET ? ROWS FETCH NEXT 10 ROWS ONLY", p0, num(p1));
            case "p_老信访户查询": { // 老户: by town, by a leader's towns, by keyword, by id
                String u = arg(a, 1), k = arg(a, 2), id = arg(a, 3);
                return Db.query(c, "SELECT p.F_BIP_USERNAME xfr, p.F_BIP_USERTEL dh, p.F_BIP_USERID sfzh, p.F_BIP_PLACEORIGIN jg, p.F_BIP_ADDRESS dz,"
                        + " p.F_BIP_DESCRIPTION ms, ul.FNAME sqdw, fi.FRELATIVEPATH tx, CAST(p.fid AS VARCHAR) id FROM BIP_t_PetitionerFile p"
                        + " LEFT JOIN BIP_t_PowerAffairs_L ul ON ul.FID = p.F_BIP_BELONGUTIL LEFT JOIN T_BAS_FILESERVERFILEINFO fi ON fi.FFILEID = p.F_BIP_USERIMAGE"
                        + " WHERE p.F_BIP_ISOLDPETITIONER = '1' AND (? = '' OR CAST(p.F_BIP_BELONGUTIL AS VARCHAR) = ?)"
                        + " AND (? = '' OR p.F_BIP_BELONGUTIL IN (SELECT b.F_BIP_UTILNAME FROM BIP_t_Leadership1 t JOIN BIP_t_AdministeUtils b ON b.FEntryID = t.FEntryID"
                        + "   WHERE CAST(t.F_BIP_NAME AS VARCHAR) = ?))"
                        + " AND (? = '' OR p.F_BIP_USERNAME LIKE ? OR p.F_BIP_USERID LIKE ? OR p.F_BIP_USERTEL LIKE ?)"
                        + " AND (? = '' OR CAST(p.fid AS VARCHAR) = ?) ORDER BY p.fid",
                        p0, p0, u, u, k, "%" + k + "%", "%" + k + "%", "%" + k + "%", id, id);
            }
            case "bip_p_incidentrpt": // 事由统计 of a period
                return Db.query(c, "SELECT v.FirstClassify 信访事由一级分类, v.SecondClassify 信访事由二级分类, v.ThirdClassify 信访事由三级分类,"
                        + " v.F_BIP_GovernanceUnit 事权单位, v.ZhuGuan 主管领导, COUNT(*) 访量 FROM BIP_V_ComplaintManageBill v"
                        + " WHERE v.F_BIP_CreateDate >= ? AND v.F_BIP_CreateDate <= ?"
                        + " GROUP BY v.FirstClassify, v.SecondClassify, v.ThirdClassify, v.F_BIP_GovernanceUnit, v.ZhuGuan ORDER BY 访量 DESC", p0, end(p1));
            case "zkdanweizhexian": { // monthly line of this year, of one unit or all
                String b = " FROM BIP_t_ComplaintManageHead h WHERE EXTRACT(YEAR FROM h.F_BIP_CREATEDATE) = EXTRACT(YEAR FROM CURRENT_DATE)"
                        + " AND EXTRACT(MONTH FROM h.F_BIP_CREATEDATE) = r.X AND (? = '' OR CAST(h.F_BIP_GOVERNANCEUNIT AS VARCHAR) = ?)";
                return Db.query(c, "SELECT r.X MON, (SELECT COUNT(*)" + b + ") NUM, '越级' jing, (SELECT COUNT(*)" + b + " AND NOT" + SKIP + ") Property4,"
                        + " '本地' bendi, (SELECT COALESCE(SUM(h.F_BIP_PETITIONERNUM), 0)" + b + ") ZongRenCi"
                        + " FROM SYSTEM_RANGE(1, EXTRACT(MONTH FROM CURRENT_DATE)) r ORDER BY r.X", p0);
            }
            case "bip_p_zkdanweixqtwo": { // a unit's rank by this year's visits and its old petitioners
                String year = OF_UNIT + " AND EXTRACT(YEAR FROM h.F_BIP_CREATEDATE) = EXTRACT(YEAR FROM CURRENT_DATE)";
                return Db.query(c, "SELECT * FROM (SELECT u.FID, ul.FNAME 事权单位, ROW_NUMBER() OVER (ORDER BY (SELECT COUNT(*)" + year + ") DESC, u.FID) 行号,"
                        + " (SELECT COUNT(*)" + year + ") 累计访量, (SELECT COUNT(*) FROM BIP_t_PetitionerFile p WHERE p.F_BIP_BELONGUTIL = u.FID"
                        + " AND p.F_BIP_ISOLDPETITIONER = '1') 老信访户数量" + UNITS + ") t WHERE (? = '' OR CAST(t.FID AS VARCHAR) = ?) ORDER BY 行号", p0);
            }
            case "bip_p_zkgongzuopinggu": // 工作评估: on-time arrival, settled rate, old petitioners revisited, with ranks
                return Db.query(c, "SELECT * FROM (SELECT r.*, RANK() OVER (ORDER BY JSL DESC) JSLPM, RANK() OVER (ORDER BY XSBAL DESC) XSBFPM,"
                        + " RANK() OVER (ORDER BY ZDHHFPL DESC) ZDHHFPLPM FROM (SELECT t.*, " + share("JSDD", "allqyt") + " JSL, " + share("XSBFQTY", "allqyt") + " XSBAL,"
                        + rate("HF", "LH") + " ZDHHFPL FROM (SELECT u.FID FNAME, (SELECT COUNT(*)" + OF_UNIT + ") allqyt,"
                        + " (SELECT COUNT(*)" + OF_UNIT + " AND DATEDIFF(HOUR, h.F_BIP_CREATEDATE, h.F_BIP_ARRIVALTIME) <= 24) JSDD,"
                        + " (SELECT COUNT(*)" + OF_UNIT + " AND h.F_BIP_EVENTHANDLEDRESULT = '1') XSBFQTY,"
                        + " (SELECT COUNT(*) FROM BIP_t_PetitionerFile p WHERE p.F_BIP_BELONGUTIL = u.FID AND p.F_BIP_ISOLDPETITIONER = '1') LH,"
                        + " (SELECT COUNT(*) FROM BIP_t_PetitionerFile p WHERE p.F_BIP_BELONGUTIL = u.FID AND p.F_BIP_ISOLDPETITIONER = '1'"
                        + "   AND EXISTS (SELECT 1 FROM BIP_t_ReturnTable rt WHERE rt.F_BIP_IDCARDNUM = p.F_BIP_USERID)) HF"
                        + " FROM BIP_t_PowerAffairs u) t) r) x WHERE (? = '' OR CAST(x.FNAME AS VARCHAR) = ?)", p0);
            case "bip_p_zkdanweixqthree": // a unit's visits by first-level matter
                return Db.query(c, "SELECT COALESCE(v.FirstClassify, '未分类') Fname, COUNT(*) Qty FROM BIP_V_ComplaintManageBill v"
                        + " WHERE (? = '' OR CAST(v.F_BIP_GOVERNANCEUNITid AS VARCHAR) = ?) GROUP BY v.FirstClassify ORDER BY Qty DESC", p0);
            case "bip_p_monsterunitrptweb": { // 接访统计 per unit of a period
                String b = OF_UNIT + " AND h.F_BIP_CREATEDATE >= ? AND h.F_BIP_CREATEDATE <= ?";
                return Db.query(c, "SELECT CAST(n AS VARCHAR) 接访人次, " + pct("n", "alln") + " 接访占全区比例, CAST(zc AS VARCHAR) 处理中, " + pct("zc", "m") + " 处理中占比,"
                        + " CAST(wk AS VARCHAR) 稳控中, " + pct("wk", "m") + " 稳控中占比, CAST(wf AS VARCHAR) 未反馈, " + pct("wf", "m") + " 未反馈占比,"
                        + " CAST(xs AS VARCHAR) 息诉, " + pct("xs", "m") + " 息诉占比, 事权单位, ? 起始日期, ? 截至日期, F_BIP_GOVERNANCEUNIT FROM ("
                        + " SELECT u.FID F_BIP_GOVERNANCEUNIT, ul.FNAME 事权单位, (SELECT COALESCE(SUM(h.F_BIP_PETITIONERNUM), 0)" + b + ") n,"
                        + " (SELECT COUNT(*)" + b + ") m, (SELECT COUNT(*)" + b + " AND h.F_BIP_EVENTHANDLEDRESULT = '3') zc,"
                        + " (SELECT COUNT(*)" + b + " AND h.F_BIP_EVENTHANDLEDRESULT = '2') wk, (SELECT COUNT(*)" + b + " AND h.F_BIP_EVENTHANDLEDRESULT IS NULL) wf,"
                        + " (SELECT COUNT(*)" + b + " AND h.F_BIP_EVENTHANDLEDRESULT = '1') xs,"
                        + " (SELECT COALESCE(SUM(h.F_BIP_PETITIONERNUM), 0) FROM BIP_t_ComplaintManageHead h WHERE h.F_BIP_CREATEDATE >= ? AND h.F_BIP_CREATEDATE <= ?) alln"
                        + UNITS + ") t ORDER BY n DESC, F_BIP_GOVERNANCEUNIT", p0, p1, p0, end(p1), p0, end(p1), p0, end(p1), p0, end(p1), p0, end(p1), p0, end(p1), p0, end(p1));
            }
            case "bip_p_mbkoufen": { // 目标考核: 100 less 5 per 越级 bill, 2 per overdue open bill, 1 per appeal; jianshu = the bills deducted
                String skip = "(SELECT COUNT(*)" + OF_UNIT + " AND" + SKIP + ")", appeal = "(SELECT COUNT(*)" + OF_UNIT + " AND STANDIN_LEN(h.F_BIP_APPEALREASON) > 0)",
                        late = "(SELECT COUNT(*)" + OF_UNIT + " AND h.F_BIP_OVERCHECKTIME IS NULL AND DATEADD(DAY, h.F_BIP_TIMELIMIT, h.F_BIP_CREATEDATE) < CURRENT_TIMESTAMP)";
                return Db.query(c, "SELECT ul.FNAME 事权单位, ROW_NUMBER() OVER (ORDER BY u.FID) FIDENTITYID, u.FID fid, " + skip + " + " + late + " + " + appeal + " jianshu,"
                        + " 100 - 5 * " + skip + " - 2 * " + late + " - " + appeal + " 分数" + UNITS + " ORDER BY 分数 DESC, u.FID");
            }
            case "bip_p_only_archive_search":
                return Db.query(c, ARCHIVE + " WHERE a.FNUMBER LIKE ? OR b.FNAME LIKE ? OR b.FDESCRIPTION LIKE ? OR a.FUNIT LIKE ? OR c.FNAME LIKE ? ORDER BY sfcs DESC",
                        kw, kw, kw, kw, kw);
            case "bip_p_typeradiolink": // 环比 per petition type: the month of p0 against the month before
                return Db.query(c, "SELECT 信访类型, FORMATDATETIME(CAST(? AS TIMESTAMP), 'yyyy-MM') 本月, FORMATDATETIME(DATEADD(MONTH, -1, CAST(? AS TIMESTAMP)), 'yyyy-MM') 上月,"
                        + " cur 本月信访量, prev 上月信访量, cur - prev 增量, " + pct("cur - prev", "prev") + " 增率 FROM (SELECT tl.FNAME 信访类型,"
                        + " (SELECT COUNT(*) FROM BIP_t_ComplaintManageHead h WHERE h.F_BIP_PETITIONTYPE = t.FID AND DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CAST(? AS TIMESTAMP)) = 0) cur,"
                        + " (SELECT COUNT(*) FROM BIP_t_ComplaintManageHead h WHERE h.F_BIP_PETITIONTYPE = t.FID AND DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CAST(? AS TIMESTAMP)) = 1) prev"
                        + " FROM BIP_t_TypesPetitions t JOIN BIP_t_TypesPetitions_L tl ON tl.FID = t.FID) x ORDER BY 信访类型", p0);
            case "bip_p_typeratiorpt": // share of each petition type over a period
                return Db.query(c, "SELECT 信访类型, ? 起始日期, ? 截至日期, CAST(n AS DOUBLE) 信访案件量, " + pct("n", "alln") + " 占比 FROM (SELECT tl.FNAME 信访类型,"
                        + " (SELECT COUNT(*) FROM BIP_t_ComplaintManageHead h WHERE h.F_BIP_PETITIONTYPE = t.FID AND h.F_BIP_CREATEDATE >= ? AND h.F_BIP_CREATEDATE <= ?) n,"
                        + " (SELECT COUNT(*) FROM BIP_t_ComplaintManageHead h WHERE h.F_BIP_CREATEDATE >= ? AND h.F_BIP_CREATEDATE <= ?) alln"
                        + " FROM BIP_t_TypesPetitions t JOIN BIP_t_TypesPetitions_L tl ON tl.FID = t.FID) x ORDER BY n DESC", p0, p1, p0, end(p1), p0, end(p1));
            case "p_重点案件时间轴": // nodeId as the app opens it: 1 处理过程, 2 文件资料, 3 上访材料, 4 信访登记; 0 立案, 批示, 关注
                return Db.query(c, "SELECT * FROM ("
                        + "SELECT 0 nodeId, a.FID detailId, '立案' nodeName, a.FCREATEDATE nodeTime, u.FNAME handler, l.FNAME method, l.FRESULT result"
                        + " FROM BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L l ON l.FID = a.FID LEFT JOIN T_SEC_USER u ON u.FUSERID = a.F_BIP_NAME WHERE a.FID = ?"
                        + " UNION ALL SELECT 4, v.fid, '信访登记', v.F_BIP_CreateDate, v.F_BIP_Petitioner, v.F_BIP_PetitionType, COALESCE(v.事件状态, '处理中')"
                        + " FROM BIP_V_ComplaintManageBill v WHERE v.FONLYARCHIVE = ?"
                        + " UNION ALL SELECT 0, i.FID, '领导批示', i.F_BIP_DATETIME, u.FNAME, i.F_BIP_ROLE, i.FCONTENT FROM BIP_t_HeaderInstruction i"
                        + " LEFT JOIN T_SEC_USER u ON u.FUSERID = i.F_BIP_UNITLEADERNAME WHERE i.F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' AND i.F_BIP_REPORTITEM = ?"
                        + " UNION ALL SELECT 1, r.FID, '处理过程', r.F_BIP_UNITADVICETIME, u.FNAME, d.FDATAVALUE, r.F_BIP_UNITDEALADVICE FROM BIP_t_ProcessReport r"
                        + " LEFT JOIN T_SEC_USER u ON u.FUSERID = r.F_BIP_UNITLEADERNAME LEFT JOIN T_BAS_ASSISTANTDATAENTRY_L d ON d.FENTRYID = r.F_BIP_COMTYPE"
                        + " WHERE r.F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' AND r.F_BIP_REPORTITEM = ?"
                        + " UNION ALL SELECT 2, f.FID, '文件资料', f.F_BIP_FILEDATETIME, NULL, CONCAT(COUNT(*), '份'), MAX(f.F_BIP_NOTE) FROM BIP_t_ArchiveFile f"
                        + " WHERE f.FID = ? GROUP BY f.FID, f.F_BIP_FILEDATETIME"
                        + " UNION ALL SELECT 3, p.FID, '上访材料', p.F_BIP_UPLOADDATE, NULL, CONCAT(COUNT(*), '份'), MAX(p.FREMARK) FROM BIP_t_ArchivePetitionData p"
                        + " WHERE p.FID = ? GROUP BY p.FID, p.F_BIP_UPLOADDATE"
                        + " UNION ALL SELECT 0, f.FID, '关注', f.F_BIP_DATETIME, u.FNAME, f.F_BIP_ROLE, NULL FROM BIP_t_FocusRecord f"
                        + " LEFT JOIN T_SEC_USER u ON u.FUSERID = f.F_BIP_UNITLEADERNAME WHERE f.F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' AND f.F_BIP_REPORTITEM = ?"
                        + ") t ORDER BY nodeTime, nodeId", num(p0));
            case "_countvisit": { // daily visits of the last p0 days by level
                String b = " FROM BIP_t_ComplaintManageHead h WHERE CAST(h.F_BIP_CREATEDATE AS DATE) = DATEADD(DAY, -r.X, CURRENT_DATE) AND"
                        + " (SELECT F_BIP_LEVEL FROM BIP_t_TypesPetitions WHERE FID = h.F_BIP_PETITIONTYPE) = ";
                return Db.query(c, "SELECT CAST(DATEADD(DAY, -r.X, CURRENT_DATE) AS DATE) fdate, '本地' bendi, '赴省' sheng, '进京' jing, '赴市' shi,"
                        + " (SELECT COUNT(*)" + b + "3) BeijingVisit, (SELECT COUNT(*)" + b + "2) ProvinceVisit, (SELECT COUNT(*)" + b + "1) CityVisit,"
                        + " (SELECT COUNT(*)" + b + "0) Property4 FROM SYSTEM_RANGE(0, ? - 1) r ORDER BY r.X DESC", num(p0));
            }
            case "newzkxinfangliang": // 访量 of every unit
                return amount(c, "");
            case "zkxinfangliangzhen": // 访量 of one unit
                return amount(c, p0);
            case "bip_p_zkdanweixiangqing": { // per unit: today, this year to date, last year to date
                String ytd = " AND h.F_BIP_CREATEDATE >= DATEADD(YEAR, DATEDIFF(YEAR, DATE '2000-01-01', CURRENT_DATE), DATE '2000-01-01')";
                String lytd = " AND EXTRACT(YEAR FROM h.F_BIP_CREATEDATE) = EXTRACT(YEAR FROM CURRENT_DATE) - 1 AND h.F_BIP_CREATEDATE <= DATEADD(YEAR, -1, CURRENT_TIMESTAMP)";
                String today = " AND CAST(h.F_BIP_CREATEDATE AS DATE) = CURRENT_DATE";
                return Db.query(c, "SELECT t.*, " + change("累计越级", "去年同期越级") + " 越级同比, " + change("累计访量", "去年同期访量") + " 上访同比 FROM (SELECT ul.FNAME 事权单位, u.FID,"
                        + " (SELECT COUNT(*)" + OF_UNIT + today + ") 今日访量, (SELECT COUNT(*)" + OF_UNIT + today + " AND" + SKIP + ") 今日越级,"
                        + " (SELECT COUNT(*)" + OF_UNIT + ytd + ") 累计访量, (SELECT COUNT(*)" + OF_UNIT + ytd + " AND" + SKIP + ") 累计越级,"
                        + " (SELECT COUNT(*)" + OF_UNIT + lytd + ") 去年同期访量, (SELECT COUNT(*)" + OF_UNIT + lytd + " AND" + SKIP + ") 去年同期越级,"
                        + " (SELECT COUNT(*) FROM BIP_t_PetitionerFile p WHERE p.F_BIP_BELONGUTIL = u.FID AND p.F_BIP_ISOLDPETITIONER = '1') 老信访户数量"
                        + UNITS + " WHERE (? = '' OR CAST(u.FID AS VARCHAR) = ?)) t ORDER BY 累计访量 DESC, FID", p0);
            }
            case "zkyuejifenxi": { // 越级访 of the last five months (1), this year's quarters (2) or the last three years (3): open, in hand, done
                boolean month = "1".equals(p0);
                String unit = "2".equals(p0) ? "QUARTER" : "YEAR";
                String label = month ? "CONCAT(EXTRACT(MONTH FROM DATEADD(MONTH, k, CURRENT_DATE)), '月')" : "2".equals(p0) ? "CONCAT('第', k, '季度')" : "CONCAT(k, '年')";
                String range = month ? "SYSTEM_RANGE(-4, 0)" : "3".equals(p0) ? "SYSTEM_RANGE(EXTRACT(YEAR FROM CURRENT_DATE) - 2, EXTRACT(YEAR FROM CURRENT_DATE))"
                        : "SYSTEM_RANGE(1, EXTRACT(QUARTER FROM CURRENT_DATE))";
                String year = "2".equals(p0) ? " AND EXTRACT(YEAR FROM h.F_BIP_CREATEDATE) = EXTRACT(YEAR FROM CURRENT_DATE)" : "";
                String b = " FROM BIP_t_ComplaintManageHead h WHERE" + SKIP + year
                        + (month ? " AND DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_DATE) = -r.X" : " AND EXTRACT(" + unit + " FROM h.F_BIP_CREATEDATE) = r.X");
                return Db.query(c, "SELECT " + label + " type, wei, yi, zhong FROM (SELECT r.X k, (SELECT COUNT(*)" + b + " AND h.F_BIP_AWAREOFPERSON IS NULL) wei,"
                        + " (SELECT COUNT(*)" + b + " AND h.F_BIP_EVENTCONFIRMER IS NOT NULL) yi,"
                        + " (SELECT COUNT(*)" + b + " AND h.F_BIP_AWAREOFPERSON IS NOT NULL AND h.F_BIP_EVENTCONFIRMER IS NULL) zhong FROM " + range + " r) t ORDER BY k");
            }
            case "p_complaintmanagebill": // search of 已留存 (1) or 处理中 (0) bills
                return Db.query(c, "SELECT * FROM BIP_V_ComplaintManageBill WHERE (F_BIP_Petitioner LIKE ? OR 身份证号 LIKE ? OR fbillno LIKE ? OR 事件详情 LIKE ?"
                        + " OR F_BIP_GovernanceUnit LIKE ?) AND (CASE WHEN ? = '1' THEN 事件处理确认人 IS NOT NULL ELSE 知悉人 IS NOT NULL AND 事件处理人 IS NULL END)"
                        + " ORDER BY fid DESC", kw, kw, kw, kw, kw, p1);
            case "bip_p_provincesynchro": // search of the province's rows by state
                return Db.query(c, "SELECT * FROM BIP_t_ProvinceSynchro WHERE (F_BIP_NAME LIKE ? OR F_BIP_ID LIKE ? OR F_BIP_TEL LIKE ? OR F_BIP_DETAILSEVENT LIKE ?"
                        + " OR FBILLNO LIKE ? OR F_BIP_ORGANIZATIONNAME LIKE ?) AND (CASE ? WHEN '留存' THEN F_BIP_ISKEEP = '1' WHEN '已处理' THEN FBILLSTATUS = 'Y'"
                        + " AND F_BIP_ISKEEP <> '1' ELSE FBILLSTATUS = 'N' AND F_BIP_ISKEEP <> '1' END) ORDER BY FID DESC", kw, kw, kw, kw, kw, kw, p1);
            case "p_complaintmanagebillfocus": // search of the bills a user follows
                return Db.query(c, "SELECT * FROM BIP_V_QueryFocusList WHERE FUSERID IN (SELECT FUSERID FROM T_SEC_USER WHERE FNAME = ?) AND (F_BIP_PETITIONER LIKE ?"
                        + " OR F_BIP_GovernanceUnit LIKE ? OR FirstClassify LIKE ? OR SecondClassify LIKE ? OR ThirdClassify LIKE ?) ORDER BY F_BIP_DATETIME",
                        p1, kw, kw, kw, kw, kw);
            default:
                throw new SQLException("Could not find stored procedure '" + name + "'.", "42000", 2812);
        }
    }

    /** AmountBean: today, yesterday, month, last month, same month last year, year to date, with ratios. */
    private static JsonArray amount(Connection c, String unit) throws SQLException {
        String n = "(SELECT COUNT(*)" + OF_UNIT + " AND ";
        return Db.query(c, "SELECT t.*, CAST(CASE WHEN 上月访量 = 0 THEN 0 ELSE (本月访量 - 上月访量) * 1.0 / 上月访量 END AS DECIMAL(10,4)) 环比,"
                + " CAST(CASE WHEN 去年同月访量 = 0 THEN 0 ELSE (本月访量 - 去年同月访量) * 1.0 / 去年同月访量 END AS DECIMAL(10,4)) 月同比, "
                + change("今年截止今日累计访量", "截止去年今日累计访量") + " 累计同比 FROM (SELECT u.FID, ul.FNAME,"
                + n + "DATEDIFF(DAY, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 0) 今日访量, " + n + "DATEDIFF(DAY, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 1) 昨日访量,"
                + n + "DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 0) 本月访量, " + n + "DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 1) 上月访量,"
                + n + "DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 12) 去年同月访量,"
                + n + "DATEDIFF(YEAR, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 0) 今年截止今日累计访量,"
                + n + "DATEDIFF(YEAR, h.F_BIP_CREATEDATE, CURRENT_TIMESTAMP) = 1 AND h.F_BIP_CREATEDATE <= DATEADD(YEAR, -1, CURRENT_TIMESTAMP)) 截止去年今日累计访量"
                + UNITS + " WHERE (? = '' OR CAST(u.FID AS VARCHAR) = ?)) t ORDER BY FID", unit);
    }

    /** x / base as a percentage with two decimals. */
    private static String rate(String x, String base) {
        return "CAST(CASE WHEN " + base + " = 0 THEN 0 ELSE 100.0 * (" + x + ") / " + base + " END AS DECIMAL(10,2))";
    }

    /** x / base as a fraction, e.g. 0.5 (the app shows it times 100). */
    private static String share(String x, String base) {
        return "CAST(CASE WHEN " + base + " = 0 THEN 0 ELSE 1.0 * " + x + " / " + base + " END AS DECIMAL(10,4))";
    }

    /** x / base as text, e.g. 12.50%. */
    private static String pct(String x, String base) {
        return "CONCAT(CAST(" + rate(x, base) + " AS VARCHAR), '%')";
    }

    /** Change of now against before in whole percent. */
    private static String change(String now, String before) {
        return "CAST(CASE WHEN " + before + " = 0 THEN 0 ELSE ROUND(100.0 * (" + now + " - " + before + ") / " + before + ", 0) END AS INT)";
    }

    private static String arg(List<String> a, int i) {
        return i < a.size() ? a.get(i).trim() : "";
    }

    private static long num(String s) {
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    /** A bare date as an end bound covers the whole day. */
    private static String end(String d) {
        return d.length() <= 10 ? d + " 23:59:59" : d;
    }
}
