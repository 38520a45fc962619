-- Part of the server stand-in: the stand-in's form configuration and a small seed of the district's data
-- (stands in for a K3Cloud database in use). Dates are relative to the start so the dashboards have figures.
--
-- Seeded app users (login with phone + password; the K3Cloud WebAPI account is Administrator / YOUR_PASSWORD):
--   phone        password   flv  unit (FDEPTID)       userid  name
--   13800000001  admin123    0   区信访局 (100)        1001    王建国
--   13800000002  leader123  10   区信访局 (100)        1002    李明   (administers 青园街道, 建北街道)
--   13800000003  appeal123  20   区信访局 (100)        1003    赵芳
--   13800000004  super123   30   区信访局 (100)        1004    孙强
--   13800000005  unit123    40   青园街道 (101)        1005    周丽
--   13800000006  unit456    40   建北街道 (102)        1006    吴刚
-- Areas (getpara): 130102 长安区, 130104 桥西区; any other district is unknown.

-- ===== stand-in configuration =====
INSERT INTO standin_area VALUES
 ('130102', '长安区', '5f0c1a2b3c4d5e', '', '1', '1.0.0', '', '', '15', '1', '1', '石家庄市长安区信访局', '1'),
 ('130104', '桥西区', '5f0c1a2b3c4d5f', '', '1', '1.0.0', '', '', '15', '1', '0', '石家庄市桥西区信访局', '0');

INSERT INTO standin_form VALUES
 ('BIP_ComplaintManageBill', 'BIP_t_ComplaintManageHead', 'FBILLNO', 'XFSJ', NULL),
 ('BIP_FieldTreatment', 'BIP_t_Field', 'FBILLNO', 'XCDJ', NULL),
 ('BIP_HeaderInstruction', 'BIP_t_HeaderInstruction', 'FBILLNO', 'PS', NULL),
 ('BIP_ProcessReport', 'BIP_t_ProcessReport', 'FBILLNO', 'CLGC', NULL),
 ('BIP_ReturnBill', 'BIP_t_ReturnTable', 'FBILLNO', 'HF', NULL),
 ('BIP_FocusRecord', 'BIP_t_FocusRecord', 'FBILLNO', 'GZ', NULL),
 ('BIP_OnlyArchive', 'BIP_t_OnlyArchive', 'FNUMBER', 'ZD', 'F_BIP_NAME'),
 ('BIP_LEADERNOTICE', 'BIP_t_LEADERNOTICE', 'FBILLNO', 'LDTZ', NULL),
 ('BIP_SXFTBD', 'BIP_t_ProvinceSynchro', 'FBILLNO', 'SXF', NULL),
 ('BIP_PowerAffairs', 'BIP_t_PowerAffairs', 'fnumber', 'DW', NULL);

INSERT INTO standin_entry VALUES
 ('BIP_ComplaintManageBill', 'F_BIP_PostponeRecord', 'BIP_t_PostponeRecord'),
 ('BIP_ComplaintManageBill', 'F_BIP_HandleFileEntity', 'BIP_t_HandleFileEntity'),
 ('BIP_FieldTreatment', 'F_BIP_FieldPictures', 'BIP_t_FieldPictures'),
 ('BIP_HeaderInstruction', 'FEntity', 'BIP_t_HeaderInstructionEntry'),
 ('BIP_ProcessReport', 'FEntity', 'BIP_t_LivePhotos'),
 ('BIP_ReturnBill', 'F_BIP_ImageEntity', 'BIP_t_ReturnImage'),
 ('BIP_OnlyArchive', 'F_BIP_ArchivePhotos', 'BIP_t_ArchivePhotos'),
 ('BIP_OnlyArchive', 'F_BIP_FileEntity', 'BIP_t_ArchiveFile'),
 ('BIP_OnlyArchive', 'F_PetitionData_Entity', 'BIP_t_ArchivePetitionData'),
 ('BIP_LEADERNOTICE', 'FEntity', 'BIP_t_LeaderPicture'),
 ('BIP_LEADERNOTICE', 'F_BIP_Entity1', 'BIP_t_LeaderChoice'),
 ('BIP_SXFTBD', 'F_BIP_Entity', 'BIP_t_SynLeadership'),
 ('BIP_PowerAffairs', 'F_BIP_PraiseList', 'BIP_t_PraiseList');

INSERT INTO standin_ref VALUES
 ('F_BIP_ReportItem', 'F_BIP_ReportItemType', 'BIP_PetitionHandleFile', 'BIP_t_ComplaintManageHead', 'FID', 'FBILLNO', NULL),
 ('F_BIP_ReportItem', 'F_BIP_ReportItemType', 'BIP_OnlyArchive', 'BIP_t_OnlyArchive', 'FID', 'FNUMBER', NULL),
 ('F_BIP_Base', NULL, NULL, 'BIP_t_PowerAffairs', 'FID', 'fnumber', NULL),
 ('FResponsibleUnit', NULL, NULL, 'BIP_t_PowerAffairs', 'FID', 'fnumber', NULL),
 ('F_BIP_ReturnUtil', NULL, NULL, 'BIP_t_PowerAffairs', 'FID', 'fnumber', NULL),
 ('F_BIP_PetitionType', NULL, NULL, 'BIP_t_TypesPetitions', 'FID', 'FNUMBER', NULL),
 ('FCharacter', NULL, NULL, 'BIP_t_Characters', 'FID', 'FNUMBER', NULL),
 ('F_BIP_PETITIONNATURE', NULL, NULL, 'BIP_t_PETITIONNATURE', 'FID', 'FNUMBER', NULL),
 ('FOnlyArchive', NULL, NULL, 'BIP_t_OnlyArchive', 'FID', 'FNUMBER', NULL),
 ('F_BIP_FirstClass', NULL, NULL, 'T_BAS_ASSISTANTDATAENTRY', 'FENTRYID', 'FNUMBER', NULL),
 ('F_BIP_SecondClass', NULL, NULL, 'T_BAS_ASSISTANTDATAENTRY', 'FENTRYID', 'FNUMBER', NULL),
 ('F_BIP_ThirdClass', NULL, NULL, 'T_BAS_ASSISTANTDATAENTRY', 'FENTRYID', 'FNUMBER', NULL),
 ('F_BIP_FileType', NULL, NULL, 'T_BAS_ASSISTANTDATAENTRY', 'FENTRYID', 'FNUMBER', NULL),
 ('F_BIP_Assistant', NULL, NULL, 'T_BAS_ASSISTANTDATAENTRY', 'FENTRYID', 'FNUMBER', NULL),
 ('F_BIP_Comtype', NULL, NULL, 'T_BAS_ASSISTANTDATAENTRY', 'FENTRYID', 'FNUMBER', NULL),
 ('*', NULL, NULL, 'T_SEC_USER', 'FUSERID', NULL, 'FNAME');

-- a saved 现场登记 is pushed down into a 信访事件 bill (and linked), as the K3Cloud conversion rule does
INSERT INTO standin_push VALUES
 ('BIP_FieldTreatment', 1, 'INSERT INTO BIP_t_ComplaintManageHead (FID, F_BIP_SOURCEID, FONLYARCHIVE, F_BIP_PETITIONERNAME, F_BIP_PETITIONERTEL,
   F_BIP_PETITIONERIDCARD, F_BIP_PETITIONERNUM, F_BIP_PETITIONTYPE, F_BIP_GOVERNANCEUNIT, F_BIP_FIRSTCLASSIFY, F_BIP_SECONDCLASSIFY,
   F_BIP_THIRDCLASSIFY, F_BIP_POLITICALOUTLOOK, F_BIP_REGADDRESS, F_BIP_EVENTSUMMARY, F_BIP_EVENTDETAILS)
   SELECT NEXT VALUE FOR standin_fid, FID, FONLYARCHIVE, F_BIP_NAME, F_BIP_TEL, F_BIP_USERID, COALESCE(F_BIP_PETITIONNUM, 1), F_BIP_PETITIONTYPE, F_BIP_BASE,
   F_BIP_FIRSTCLASS, F_BIP_SECONDCLASS, F_BIP_THIRDCLASS, F_BIP_POLITICALOUTLOOK, F_BIP_ADDRESS, LEFT(F_BIP_DETAILSEVENT, 40), F_BIP_DETAILSEVENT
   FROM BIP_t_Field WHERE FID = ?'),
 ('BIP_FieldTreatment', 2, 'UPDATE BIP_t_ComplaintManageHead SET FBILLNO = ''XFSJ'' || FID WHERE F_BIP_SOURCEID = ? AND (FBILLNO IS NULL OR FBILLNO = '' '')'),
 ('BIP_FieldTreatment', 3, 'INSERT INTO BIP_t_ComplaintManageHead_LK (FID, FSBillId, FSTableName)
   SELECT FID, F_BIP_SOURCEID, ''BIP_t_Field'' FROM BIP_t_ComplaintManageHead WHERE F_BIP_SOURCEID = ?');

INSERT INTO standin_param VALUES ('F_BIP_JPushRequestUrl', '{base}K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.SendMessageService.CommonSendJPushMsg.common.kdsvc'),
 ('F_BIP_JPushAPPKey', 'standin'), ('F_BIP_JPushMasterSecret', ''), ('F_BIP_JPushLargeIcon', ''), ('F_BIP_JPushReportUrl', ''),
 ('F_BIP_PushMessageChose', 'BIP_t_AppMsgList'), ('F_BIP_TransitionPageUrl', '');

-- shapes: list = [url], fields = {groupName: [url]}, paths = {groupName: url}, groups = [{fileType, imgpath: [{url}]}]
INSERT INTO standin_image VALUES
 ('BIP_AppUsers', 'list', NULL, 1, 'SELECT F_BIP_USERAVATAR FROM BIP_t_AppUsers WHERE F_BIP_BINDCLOUDUSER = ?'),
 ('BIP_ReturnBill', 'list', NULL, 1, 'SELECT F_BIP_RETURNIMAGE FROM BIP_t_ReturnTable WHERE FID = ?'),
 ('BIP_ReturnBill', 'list', NULL, 2, 'SELECT F_BIP_RETURNIMAGE FROM BIP_t_ReturnImage WHERE FID = ? ORDER BY FSeq'),
 ('BIP_FieldTreatment', 'fields', 'F_BIP_IMAGE', 1, 'SELECT F_BIP_IMAGE FROM BIP_t_Field WHERE FID = ?'),
 ('BIP_FieldTreatment', 'fields', 'F_BIP_RECENTIMAGE', 2, 'SELECT F_BIP_RECENTIMAGE FROM BIP_t_Field WHERE FID = ?'),
 ('BIP_FieldTreatment', 'fields', 'F_BIP_IDCARDIMAGE', 3, 'SELECT F_BIP_IDCARDIMAGE FROM BIP_t_Field WHERE FID = ?'),
 ('BIP_FieldTreatment', 'fields', 'F_BIP_FILEDPICTURE', 4, 'SELECT F_BIP_FILEDPICTURE FROM BIP_t_FieldPictures WHERE FID = ? ORDER BY FSeq'),
 ('BIP_LEADERNOTICE', 'fields', 'F_BIP_PICTURE', 1, 'SELECT F_BIP_PICTURE FROM BIP_t_LeaderPicture WHERE FID = ? ORDER BY FSeq'),
 ('FaceMessage', 'paths', 'idcardpath', 1, 'SELECT FIDCARDIMAGE FROM BIP_FaceRead WHERE FID = ?'),
 ('FaceMessage', 'paths', 'jinzhaopath', 2, 'SELECT FLIVEIMAGE FROM BIP_FaceRead WHERE FID = ?'),
 ('BIP_ComplaintManageBill', 'groups', '现场照片', 1, 'SELECT p.F_BIP_FILEDPICTURE FROM BIP_t_ComplaintManageHead h JOIN BIP_t_FieldPictures p ON p.FID = h.F_BIP_SOURCEID WHERE h.FID = ? ORDER BY p.FSeq'),
 ('BIP_ComplaintManageBill', 'groups', '处理过程', 2, 'SELECT l.FDEALPIC FROM BIP_t_ProcessReport r JOIN BIP_t_LivePhotos l ON l.FID = r.FID WHERE r.F_BIP_REPORTITEMTYPE = ''BIP_PetitionHandleFile'' AND r.F_BIP_REPORTITEM = ? ORDER BY r.FID, l.FSeq'),
 ('BIP_ComplaintManageBill', 'groups', NULL, 3, 'SELECT e.F_BIP_PICTURE, COALESCE(l.FDATAVALUE, ''其他材料'') FROM BIP_t_HandleFileEntity e LEFT JOIN T_BAS_ASSISTANTDATAENTRY_L l ON l.FENTRYID = e.F_BIP_FILETYPE WHERE e.FID = ? ORDER BY e.FSeq'),
 ('BIP_OnlyArchive.fileEntity', 'groups', NULL, 1, 'SELECT e.F_BIP_FILEPICTURE, COALESCE(l.FDATAVALUE, ''其他材料'') FROM BIP_t_ArchiveFile e LEFT JOIN T_BAS_ASSISTANTDATAENTRY_L l ON l.FENTRYID = e.F_BIP_ASSISTANT WHERE e.FID = ? ORDER BY e.FSeq'),
 ('BIP_OnlyArchive.petitionDataEntity', 'groups', NULL, 1, 'SELECT F_BIP_DATAPICTURE, COALESCE(NULLIF(FREMARK, ''''), ''信访资料'') FROM BIP_t_ArchivePetitionData WHERE FID = ? ORDER BY FSeq'),
 ('BIP_OnlyArchive.peopleEntity', 'groups', NULL, 1, 'SELECT a.F_BIP_PICTURE, COALESCE(p.F_BIP_USERNAME, NULLIF(a.FPHOTOID, ''''), ''涉事人员'') FROM BIP_t_ArchivePhotos a LEFT JOIN BIP_t_PetitionerFile p ON CAST(p.fid AS VARCHAR) = a.FPHOTOID WHERE a.FID = ? ORDER BY a.FSeq');

-- '*' = every message type of the form
INSERT INTO standin_recipient VALUES
 ('BIP_ComplaintManageBill', '*', 'SELECT u.F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers u JOIN BIP_t_ComplaintManageHead h ON h.F_BIP_GOVERNANCEUNIT = u.F_BIP_DEPT WHERE h.FID = ? AND u.F_BIP_FLV = 40'),
 ('BIP_ComplaintManageBill', '*', 'SELECT a.F_BIP_NAME FROM BIP_t_Leadership1 a JOIN BIP_t_AdministeUtils b ON b.FEntryID = a.FEntryID JOIN BIP_t_ComplaintManageHead h ON h.F_BIP_GOVERNANCEUNIT = b.F_BIP_UTILNAME WHERE h.FID = ?'),
 ('BIP_ComplaintManageBill', '*', 'SELECT F_BIP_UNITLEADERNAME FROM BIP_t_FocusRecord WHERE F_BIP_REPORTITEMTYPE = ''BIP_PetitionHandleFile'' AND F_BIP_REPORTITEM = ?'),
 ('BIP_ComplaintManageBill', 'ArriveScene', 'SELECT F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers WHERE F_BIP_FLV = 30'),
 ('BIP_ComplaintManageBill', 'SubmitSceneResult', 'SELECT F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers WHERE F_BIP_FLV = 30'),
 ('BIP_ComplaintManageBill', 'SubmitEventResult', 'SELECT F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers WHERE F_BIP_FLV = 30'),
 ('BIP_ComplaintManageBill', 'Appeal', 'SELECT F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers WHERE F_BIP_FLV = 20'),
 ('BIP_ComplaintManageBill', 'JointApplication', 'SELECT F_BIP_NAME FROM BIP_t_JointCommittee'),
 ('BIP_OnlyArchive', '*', 'SELECT u.F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers u JOIN BIP_t_OnlyArchive a ON a.FRESPONSIBLEUNIT = u.F_BIP_DEPT WHERE a.FID = ? AND u.F_BIP_FLV = 40'),
 ('BIP_OnlyArchive', '*', 'SELECT F_BIP_NAME FROM BIP_t_OnlyArchive WHERE FID = ?'),
 ('BIP_OnlyArchive', '*', 'SELECT F_BIP_UNITLEADERNAME FROM BIP_t_FocusRecord WHERE F_BIP_REPORTITEMTYPE = ''BIP_OnlyArchive'' AND F_BIP_REPORTITEM = ?'),
 ('BIP_SXFTBD', '*', 'SELECT u.F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers u JOIN BIP_t_ProvinceSynchro p ON p.F_BIP_BASE = u.F_BIP_DEPT WHERE p.FID = ? AND u.F_BIP_FLV = 40'),
 ('BIP_LEADERNOTICE', '*', 'SELECT F_BIP_LEADE FROM BIP_t_LeaderChoice WHERE FID = ?'),
 ('BIP_ReturnBill', '*', 'SELECT F_BIP_BINDCLOUDUSER FROM BIP_t_AppUsers WHERE F_BIP_FLV = 30');

-- ===== district data =====
INSERT INTO T_SEC_USER VALUES (16394, 'Administrator', NULL, 'YOUR_PASSWORD'),
 (1001, '王建国', '13800000001', NULL), (1002, '李明', '13800000002', NULL), (1003, '赵芳', '13800000003', NULL),
 (1004, '孙强', '13800000004', NULL), (1005, '周丽', '13800000005', NULL), (1006, '吴刚', '13800000006', NULL);

INSERT INTO BIP_t_PowerAffairs VALUES (100, '1100', 1001, '0311-86000100', 0), (101, '1101', 1005, '0311-86000101', 1),
 (102, '1102', 1006, '0311-86000102', 1), (103, '1103', 1002, '0311-86000103', 2);
INSERT INTO BIP_t_PowerAffairs_L (FID, FNAME, FDESCRIPTION) VALUES (100, '区信访局', '区级信访工作机构'), (101, '青园街道', '街道办事处'),
 (102, '建北街道', '街道办事处'), (103, '区住建局', '区直部门');
INSERT INTO BIP_t_Leader (FID, F_BIP_DIRECTORNAME) VALUES (101, 1002), (102, 1002);
INSERT INTO BIP_t_AppUsers VALUES
 (1001, '13800000001', 'admin123', '', NULL, 0, 100, '区级', 0, 1),
 (1002, '13800000002', 'leader123', '', NULL, 10, 100, '区级', 0, 1),
 (1003, '13800000003', 'appeal123', '', NULL, 20, 100, '区级', 0, 1),
 (1004, '13800000004', 'super123', '', NULL, 30, 100, '区级', 0, 1),
 (1005, '13800000005', 'unit123', '', NULL, 40, 101, '乡镇', 0, 1),
 (1006, '13800000006', 'unit456', '', NULL, 40, 102, '乡镇', 0, 1);
INSERT INTO BIP_t_Leadership1 VALUES (1, 1002);
INSERT INTO BIP_t_AdministeUtils (FEntryID, F_BIP_UTILNAME) VALUES (1, 101), (1, 102);
INSERT INTO BIP_t_JointCommittee (F_BIP_NAME) VALUES (1003);
INSERT INTO BIP_t_DISTRICTLEADERENTRY (F_BIP_NAME) VALUES (1001);
INSERT INTO BIP_t_PraiseList (FID, FSeq, F_BIP_PRAISEID, F_BIP_PRAISEDATE, F_BIP_PRAISEPEO) VALUES (101, 1, 1002, DATEADD(DAY, -2, CURRENT_TIMESTAMP), '李明');

INSERT INTO BIP_t_TypesPetitions VALUES (1, 'LX01', 0), (2, 'LX02', 1), (3, 'LX03', 2), (4, 'LX04', 3);
INSERT INTO BIP_t_TypesPetitions_L VALUES (1, '本地访'), (2, '赴市访'), (3, '赴省访'), (4, '进京访');
INSERT INTO BIP_t_PETITIONNATURE (FID, FNUMBER) VALUES (1, 'XZ01'), (2, 'XZ02');
INSERT INTO BIP_t_PETITIONNATURE_L VALUES (1, '正常访'), (2, '非正常访');
INSERT INTO BIP_t_Characters VALUES (1, 'GJ01'), (2, 'GJ02');
INSERT INTO BIP_t_Characters_L VALUES (1, '个体访'), (2, '集体访');

INSERT INTO T_BAS_ASSISTANTDATA VALUES ('a1f0000000xf1', 'XF1'), ('a1f0000000xf2', 'XF2'), ('a1f0000000xf3', 'XF3'),
 ('5d479b82256ae9', 'CLFS'), ('5d22d6f1db6b77', 'WJLX');
INSERT INTO T_BAS_ASSISTANTDATAENTRY (FENTRYID, FID, FNUMBER, FParentId) VALUES
 ('e101', 'a1f0000000xf1', '01', NULL), ('e102', 'a1f0000000xf1', '02', NULL),
 ('e201', 'a1f0000000xf2', '0101', 'e101'), ('e202', 'a1f0000000xf2', '0102', 'e101'), ('e203', 'a1f0000000xf2', '0201', 'e102'),
 ('e301', 'a1f0000000xf3', '010101', 'e201'), ('e302', 'a1f0000000xf3', '010201', 'e202'), ('e303', 'a1f0000000xf3', '020101', 'e203'),
 ('e401', '5d479b82256ae9', 'CL01', NULL), ('e402', '5d479b82256ae9', 'CL02', NULL), ('e403', '5d479b82256ae9', 'CL03', NULL),
 ('e501', '5d22d6f1db6b77', 'WJ01', NULL), ('e502', '5d22d6f1db6b77', 'WJ02', NULL), ('e503', '5d22d6f1db6b77', 'WJ03', NULL);
INSERT INTO T_BAS_ASSISTANTDATAENTRY_L (FENTRYID, FDATAVALUE) VALUES
 ('e101', '城乡建设'), ('e102', '劳动社保'), ('e201', '房屋拆迁'), ('e202', '物业管理'), ('e203', '工资拖欠'),
 ('e301', '拆迁补偿'), ('e302', '物业收费'), ('e303', '农民工工资'),
 ('e401', '现场调解'), ('e402', '电话沟通'), ('e403', '上门走访'),
 ('e501', '身份证明'), ('e502', '信访材料'), ('e503', '处理文书');
INSERT INTO T_META_FORMENUMITEM VALUES ('n1', '970e69a5-e532-46d3-9e0d-a94148f26524', '1', 1), ('n2', '970e69a5-e532-46d3-9e0d-a94148f26524', '2', 2),
 ('n3', '0faf0555-fa1f-4749-83cd-f3bceafcbae1', '1', 1), ('n4', '0faf0555-fa1f-4749-83cd-f3bceafcbae1', '2', 2), ('n5', '0faf0555-fa1f-4749-83cd-f3bceafcbae1', '3', 3);
INSERT INTO T_META_FORMENUMITEM_L (FENUMID, FCAPTION) VALUES ('n1', '现场化解'), ('n2', '移交处理'), ('n3', '息诉'), ('n4', '稳控中'), ('n5', '处理中');

-- 现场登记 and the 信访事件 pushed from them: 5001 unacknowledged, 5002 acknowledged (on site), 5003 completed,
-- 5004 completed and appealed, 5005 acknowledged with a joint application, a leader on site and a key case
INSERT INTO BIP_t_Field (FID, FBILLNO, FCREATEDATE, F_BIP_NAME, F_BIP_TEL, F_BIP_USERID, F_BIP_DETAILSEVENT, F_BIP_ADDRESS, F_BIP_NATIVEPLACE,
  F_BIP_ISREPEATVISIT, F_BIP_BASE, F_BIP_PETITIONTYPE, F_BIP_PETITIONNUM, F_BIP_FIRSTCLASS, F_BIP_SECONDCLASS, F_BIP_THIRDCLASS, FCHARACTER,
  F_BIP_PETITIONNATURE, FONLYARCHIVE, F_BIP_CREATEPERSONNAME, F_BIP_SEX, F_BIP_NATION, F_BIP_POLITICALOUTLOOK) VALUES
 (4001, 'XCDJ4001', DATEADD(HOUR, -1, CURRENT_TIMESTAMP), '张三', '13911110001', '130102198001011232', '反映拆迁补偿款未按协议发放', '区信访局接待大厅', '石家庄市长安区青园街', FALSE, 101, 1, 1, 'e101', 'e201', 'e301', 1, 1, NULL, '孙强', '男', '汉族', '群众'),
 (4002, 'XCDJ4002', DATEADD(DAY, -3, CURRENT_TIMESTAMP), '李四', '13911110002', '130102197505122345', '小区物业收费标准不透明', '市信访局', '石家庄市长安区建北街', FALSE, 101, 2, 3, 'e101', 'e202', 'e302', 2, 1, NULL, '孙强', '女', '汉族', '群众'),
 (4003, 'XCDJ4003', DATEADD(DAY, -40, CURRENT_TIMESTAMP), '王五', '13911110003', '130104196811203459', '农民工工资拖欠半年', '国家信访局', '石家庄市桥西区', FALSE, 102, 4, 1, 'e102', 'e203', 'e303', 1, 2, NULL, '孙强', '男', '汉族', '群众'),
 (4004, 'XCDJ4004', DATEADD(DAY, -20, CURRENT_TIMESTAMP), '张三', '13911110001', '130102198001011232', '再次反映拆迁补偿问题', '省信访局', '石家庄市长安区青园街', TRUE, 101, 3, 1, 'e101', 'e201', 'e301', 1, 1, NULL, '孙强', '男', '汉族', '群众'),
 (4005, 'XCDJ4005', DATEADD(DAY, -5, CURRENT_TIMESTAMP), '赵六', '13911110005', '130602199003034560', '物业公司违规收取停车费', '区信访局接待大厅', '保定市竞秀区', FALSE, 102, 1, 5, 'e101', 'e202', 'e302', 2, 1, 6001, '孙强', '男', '汉族', '党员');
INSERT INTO BIP_t_ComplaintManageHead (FID, FBILLNO, F_BIP_SOURCEID, FONLYARCHIVE, F_BIP_CREATEDATE, F_BIP_PETITIONERNAME, F_BIP_PETITIONERTEL,
  F_BIP_PETITIONERIDCARD, F_BIP_PETITIONERNUM, F_BIP_PETITIONTYPE, F_BIP_GOVERNANCEUNIT, F_BIP_FIRSTCLASSIFY, F_BIP_SECONDCLASSIFY, F_BIP_THIRDCLASSIFY,
  F_BIP_POLITICALOUTLOOK, F_BIP_REGADDRESS, F_BIP_EVENTSUMMARY, F_BIP_EVENTDETAILS) SELECT 1000 + FID, 'XFSJ' || (1000 + FID), FID, FONLYARCHIVE, FCREATEDATE, F_BIP_NAME,
  F_BIP_TEL, F_BIP_USERID, F_BIP_PETITIONNUM, F_BIP_PETITIONTYPE, F_BIP_BASE, F_BIP_FIRSTCLASS, F_BIP_SECONDCLASS, F_BIP_THIRDCLASS, F_BIP_POLITICALOUTLOOK,
  F_BIP_ADDRESS, LEFT(F_BIP_DETAILSEVENT, 40), F_BIP_DETAILSEVENT FROM BIP_t_Field;
INSERT INTO BIP_t_ComplaintManageHead_LK SELECT FID, F_BIP_SOURCEID, 'BIP_t_Field' FROM BIP_t_ComplaintManageHead;
UPDATE BIP_t_ComplaintManageHead SET F_BIP_AWAREOFPERSON = 1005, F_BIP_AWAREOFTIME = DATEADD(HOUR, 1, F_BIP_CREATEDATE),
  F_BIP_ARRIVALTIME = DATEADD(HOUR, 3, F_BIP_CREATEDATE), F_BIP_LOCATION = '青园街道幸福小区', F_BIP_FIELDHANDLER = 1005 WHERE FID = 5002;
UPDATE BIP_t_ComplaintManageHead SET F_BIP_AWAREOFPERSON = 1006, F_BIP_AWAREOFTIME = DATEADD(HOUR, 1, F_BIP_CREATEDATE),
  F_BIP_ARRIVALTIME = DATEADD(HOUR, 2, F_BIP_CREATEDATE), F_BIP_LOCATION = '建北街道建筑工地', F_BIP_FIELDHANDLER = 1006,
  F_BIP_ARRIVECHECKTIME = DATEADD(HOUR, 3, F_BIP_CREATEDATE), F_BIP_ARRIVECHEKER = 1004,
  F_BIP_FIELDHANDLEDTIME = DATEADD(HOUR, 6, F_BIP_CREATEDATE), F_BIP_FILEDRESULTDISCRIPTION = '已约谈施工单位负责人', F_BIP_DEALOVERPERSON = 1006,
  F_BIP_FIELDCHECKTIME = DATEADD(HOUR, 8, F_BIP_CREATEDATE), F_BIP_HANDLEDRESULT = '1', F_BIP_FIELDCONFIRMER = 1004,
  F_BIP_EVENTHANDLEDTIME = DATEADD(DAY, 5, F_BIP_CREATEDATE), F_BIP_RESULTDISCRIPTION = '工资已全部发放', F_BIP_EVENTHANDLER = 1006,
  F_BIP_OVERCHECKTIME = DATEADD(DAY, 6, F_BIP_CREATEDATE), F_BIP_EVENTHANDLEDRESULT = '1', F_BIP_EVENTCONFIRMER = 1004 WHERE FID = 5003;
UPDATE BIP_t_ComplaintManageHead SET F_BIP_AWAREOFPERSON = 1005, F_BIP_AWAREOFTIME = DATEADD(HOUR, 1, F_BIP_CREATEDATE),
  F_BIP_ARRIVALTIME = DATEADD(HOUR, 2, F_BIP_CREATEDATE), F_BIP_LOCATION = '青园街道拆迁办', F_BIP_FIELDHANDLER = 1005,
  F_BIP_ARRIVECHECKTIME = DATEADD(HOUR, 3, F_BIP_CREATEDATE), F_BIP_ARRIVECHEKER = 1004,
  F_BIP_FIELDHANDLEDTIME = DATEADD(HOUR, 5, F_BIP_CREATEDATE), F_BIP_FILEDRESULTDISCRIPTION = '现场解释补偿政策', F_BIP_DEALOVERPERSON = 1005,
  F_BIP_FIELDCHECKTIME = DATEADD(HOUR, 7, F_BIP_CREATEDATE), F_BIP_HANDLEDRESULT = '2', F_BIP_FIELDCONFIRMER = 1004,
  F_BIP_EVENTHANDLEDTIME = DATEADD(DAY, 4, F_BIP_CREATEDATE), F_BIP_RESULTDISCRIPTION = '补偿方案已重新核算', F_BIP_EVENTHANDLER = 1005,
  F_BIP_OVERCHECKTIME = DATEADD(DAY, 5, F_BIP_CREATEDATE), F_BIP_EVENTHANDLEDRESULT = '2', F_BIP_EVENTCONFIRMER = 1004,
  F_BIP_APPEALDATETIME = DATEADD(DAY, 8, F_BIP_CREATEDATE), F_BIP_APPEALREASON = '补偿标准仍低于协议' WHERE FID = 5004;
UPDATE BIP_t_ComplaintManageHead SET F_BIP_AWAREOFPERSON = 1006, F_BIP_AWAREOFTIME = DATEADD(HOUR, 2, F_BIP_CREATEDATE),
  F_BIP_JOINTAPPLI = TRUE, F_BIP_CHECKDATE = DATEADD(DAY, 1, F_BIP_CREATEDATE), F_BIP_CHARGELEADER = 1002,
  F_BIP_LEADERARRDATE = DATEADD(DAY, 2, F_BIP_CREATEDATE), F_BIP_LEADER = '建北街道阳光小区', F_BIP_ARRCHECKTIME = DATEADD(DAY, 2, F_BIP_CREATEDATE),
  F_BIP_LEADERARRFIRMER = 1004, F_BIP_RESULTDISCRIPTION1 = '责成物业公司退还多收费用' WHERE FID = 5005;
INSERT INTO BIP_t_PostponeRecord VALUES (5101, 5003, 1, '孙强', DATEADD(DAY, -34, CURRENT_TIMESTAMP), '1'), (5102, 5004, 1, '孙强', DATEADD(DAY, -15, CURRENT_TIMESTAMP), '2');

INSERT INTO BIP_t_HeaderInstruction VALUES (8501, 'PS8501', 'BIP_PetitionHandleFile', 5002, 1002, DATEADD(DAY, -2, CURRENT_TIMESTAMP),
  '%E8%AF%B7%E9%9D%92%E5%9B%AD%E8%A1%97%E9%81%93%E5%B0%BD%E5%BF%AB%E5%A4%84%E7%90%86', '区信访局', 1002, DATEADD(DAY, -2, CURRENT_TIMESTAMP), '请青园街道尽快处理'),
 (8502, 'PS8502', 'BIP_OnlyArchive', 6001, 1001, DATEADD(DAY, -1, CURRENT_TIMESTAMP),
  '%E9%87%8D%E7%82%B9%E8%B7%9F%E8%BF%9B', '区信访局', 1001, DATEADD(DAY, -1, CURRENT_TIMESTAMP), '重点跟进');
INSERT INTO BIP_t_HeaderInstructionEntry VALUES (8511, 8501, 1, 1005, 1002, '%E5%B7%B2%E5%AE%89%E6%8E%92%E4%B8%93%E4%BA%BA%E5%A4%84%E7%90%86',
  DATEADD(HOUR, -30, CURRENT_TIMESTAMP), '青园街道');
INSERT INTO BIP_t_FocusRecord (FID, FBILLNO, F_BIP_REPORTITEMTYPE, F_BIP_UNITLEADERNAME, F_BIP_DATETIME, F_BIP_ROLE, F_BIP_REPORTITEM, F_BIP_CREATERNAME, F_BIP_CREATEDATE) VALUES
 (8601, 'GZ8601', 'BIP_PetitionHandleFile', 1002, DATEADD(DAY, -2, CURRENT_TIMESTAMP), '区信访局', 5002, 1002, DATEADD(DAY, -2, CURRENT_TIMESTAMP)),
 (8602, 'GZ8602', 'BIP_OnlyArchive', 1002, DATEADD(DAY, -1, CURRENT_TIMESTAMP), '区信访局', 6001, 1002, DATEADD(DAY, -1, CURRENT_TIMESTAMP));
INSERT INTO BIP_t_ProcessReport VALUES
 (8401, 'CLGC8401', 'BIP_PetitionHandleFile', 5003, 1006, DATEADD(DAY, -38, CURRENT_TIMESTAMP), '建北街道建筑工地', '协调施工单位制定发放计划', 'e401', 1006, DATEADD(DAY, -38, CURRENT_TIMESTAMP)),
 (8402, 'CLGC8402', 'BIP_OnlyArchive', 6001, 1006, DATEADD(DAY, -3, CURRENT_TIMESTAMP), '建北街道阳光小区', '召开业主协调会', 'e403', 1006, DATEADD(DAY, -3, CURRENT_TIMESTAMP));

INSERT INTO BIP_t_OnlyArchive VALUES (6001, 'ZD6001', 102, '阳光物业公司', '0', '3', 1006, DATEADD(DAY, -6, CURRENT_TIMESTAMP)),
 (6002, 'ZD6002', 101, '青园街道拆迁办', '1', '1', 1005, DATEADD(DAY, -60, CURRENT_TIMESTAMP));
INSERT INTO BIP_t_OnlyArchive_L (FID, FNAME, FDESCRIPTION, FRESULT) VALUES (6001, '阳光小区停车收费纠纷', '多名业主反映物业违规收取停车费', '协调中'),
 (6002, '青园街道拆迁补偿', '拆迁补偿款发放争议', '已签订补充协议');
UPDATE BIP_t_ComplaintManageHead SET FONLYARCHIVE = 6002 WHERE FID = 5004;

INSERT INTO BIP_t_PetitionerFile VALUES
 (7001, '130102198001011232', '张三', '13911110001', '石家庄市长安区', '青园街道幸福小区3号楼', 101, NULL, '1', '多次反映拆迁补偿问题'),
 (7002, '130104196811203459', '王五', '13911110003', '石家庄市桥西区', '建北街道工人新村', 102, NULL, '1', '曾赴京反映工资拖欠'),
 (7003, '130602199003034560', '赵六', '13911110005', '保定市竞秀区', '建北街道阳光小区', 102, NULL, '0', NULL);
INSERT INTO BIP_t_PetitionerFile_L SELECT fid, F_BIP_USERNAME FROM BIP_t_PetitionerFile;

INSERT INTO BIP_t_LEADERNOTICE VALUES (8001, 'LDTZ8001', 1004, DATEADD(DAY, -1, CURRENT_TIMESTAMP), '阳光小区业主聚集', '请分管领导到阳光小区现场接访');
INSERT INTO BIP_t_LeaderChoice VALUES (8011, 8001, 1, 1002, DATEADD(DAY, -1, CURRENT_TIMESTAMP));
INSERT INTO BIP_t_ReturnTable (FID, FBILLNO, F_BIP_TEXT, F_BIP_RETURNDATETIME, F_BIP_IDCARDNUM, F_BIP_RETURNPERNAME, F_BIP_RETURNUTIL, F_BIP_RETURNADDRESS,
  F_BIP_RETURNREMARKS, FCREATORID, FCREATEDATE, F_BIP_PETITIONERADDRESS, F_BIP_PETITIONERNAME, F_BIP_PETITIONERTEL) VALUES
 (8101, 'HF8101', '补偿款已到账', DATEADD(DAY, -10, CURRENT_TIMESTAMP), '130102198001011232', '周丽', 101, '青园街道幸福小区', '信访人表示满意', 1005,
  DATEADD(DAY, -10, CURRENT_TIMESTAMP), '青园街道幸福小区3号楼', '张三', '13911110001');
INSERT INTO BIP_t_ProvinceSynchro (FID, FBILLNO, FCREATEDATE, F_BIP_REGISTNUMBER, F_BIP_NAME, F_BIP_ORGANIZATIONNAME, F_BIP_QUANTITY, F_BIP_ID, F_BIP_TEL,
  F_BIP_ADDRESS, F_BIP_DATE, F_BIP_SIGN, F_BIP_DETAILSEVENT, F_BIP_PETITIONTYPE, F_BIP_BASE, F_BIP_PETITIONNUM, F_BIP_SEX, F_BIP_NATION, FBILLSTATUS, F_BIP_ISKEEP, F_BIP_NAME1, F_BIP_CLASSIFYS, F_BIP_REMARKS) VALUES
 (8201, 'SXF8201', DATEADD(DAY, -2, CURRENT_TIMESTAMP), 'HB2024001', '王五', '建北街道', '1', '130104196811203459', '13911110003', '石家庄市桥西区', DATEADD(DAY, -2, CURRENT_TIMESTAMP), '赴省', '到省信访局反映工资问题', 3, 102, 2, '男', '汉族', 'N', '0', '王五', '劳动社保', '反映所在企业拖欠工资半年，要求尽快发放'),
 (8202, 'SXF8202', DATEADD(DAY, -9, CURRENT_TIMESTAMP), 'HB2024002', '张三', '青园街道', '1', '130102198001011232', '13911110001', '石家庄市长安区', DATEADD(DAY, -9, CURRENT_TIMESTAMP), '赴省', '到省信访局反映拆迁补偿', 3, 101, 3, '男', '汉族', 'Y', '0', '张三', '城乡建设', '反映拆迁补偿标准偏低'),
 (8203, 'SXF8203', DATEADD(DAY, -30, CURRENT_TIMESTAMP), 'HB2024003', '赵六', '建北街道', '5', '130602199003034560', '13911110005', '保定市竞秀区', DATEADD(DAY, -30, CURRENT_TIMESTAMP), '赴省', '反映物业收费', 3, 102, 1, '男', '汉族', 'Y', '1', '赵六', '城乡建设', '反映小区物业收费过高');
INSERT INTO BIP_t_SynLeadership VALUES (8211, 8202, 1, DATEADD(DAY, -8, CURRENT_TIMESTAMP), '请青园街道做好稳控', 1002);
INSERT INTO BIP_FaceRead (FID, FACEREADTIME, FACEREADPLACE, FACEREADDEVICEID, FNAME, FIDCARDNUM, FTEL, FNATION, FSCORE, FISSENDMESSAGE) VALUES
 (8301, DATEADD(HOUR, -2, CURRENT_TIMESTAMP), '区信访局接待大厅', 'CAM-01', '张三', '130102198001011232', '13911110001', '汉族', '0.925', TRUE);
INSERT INTO BIP_t_TownRegister (FID, FBILLNO, FUNIT, F_BIP_NAMES, F_BIP_TELS, F_BIP_IDCARD, F_BIP_CARDADDRESS, F_BIP_OUTLOOK, F_BIP_PEOPLENUM,
  F_BIP_FIRSTCLASS, F_BIP_SECONDCLASS, F_BIP_THIRDCLASS, FCHARACTER, F_BIP_EVENTDETAILS, F_BIP_EVENTRESULT, F_BIP_DUTYMAN, F_BIP_RECEPTERDUTY, FCREATEDATE) VALUES
 (8701, 'XZ8701', 101, '张三', '13911110001', '130102198001011232', '青园街道幸福小区3号楼', '3', 1, 'e101', 'e201', 'e301', 1, '询问补偿款发放进度', '已答复', 1005, '街道主任', DATEADD(DAY, -1, CURRENT_TIMESTAMP)),
 (8702, 'XZ8702', 102, '赵六等5人', '13911110005', '130602199003034560', '建北街道阳光小区', '1', 5, 'e101', 'e202', 'e302', 2, '反映停车收费', '协调中', 1006, '街道主任', DATEADD(DAY, -4, CURRENT_TIMESTAMP));

INSERT INTO BIP_t_AppMsgList (billId, formId, itemTitle, userId, viewState, createdate, messageType, content) VALUES
 (5001, 'BIP_ComplaintManageBill', '孙强', 1005, 0, DATEADD(HOUR, -1, CURRENT_TIMESTAMP), 'DoRegistration', '您有新的信访事件，请及时知悉'),
 (5002, 'BIP_ComplaintManageBill', '李明', 1005, 1, DATEADD(DAY, -2, CURRENT_TIMESTAMP), 'IssueInstructions', '李明对信访事件作出批示'),
 (8001, 'BIP_LEADERNOTICE', '孙强', 1002, 0, DATEADD(DAY, -1, CURRENT_TIMESTAMP), 'synchLeadership', '阳光小区业主聚集,请及时知悉'),
 (8301, 'FaceMessage', '人脸识别', 1001, 0, DATEADD(HOUR, -2, CURRENT_TIMESTAMP), 'FaceMessage', '重点人员张三出现在区信访局接待大厅'),
 (6001, 'BIP_OnlyArchive', '王建国', 1006, 0, DATEADD(DAY, -1, CURRENT_TIMESTAMP), 'IssueInstructions', '王建国对重点案件作出批示');
