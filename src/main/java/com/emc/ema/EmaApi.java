/*
 * Holds constants shared by the EMA API: path delimiters, wildcard file-name patterns, maximum
 * lengths for fixed-size text fields, yes/no flags, transaction codes with their display names,
 * and XML markers and embed levels. The only derived value is EMA_EMBED_LEVEL_BOTH.
 */
package com.emc.ema;

/**
 * Class name: EmaApi.
 * 
 * Description: This class holds the constants shared by the EMA API.
 * 
 */

public class EmaApi {
	public final static String DIR_DELIM = "/";

	public final static char DIR_DELIM_C = '/';

	public final static String SYS_ROOT = "/";

	public final static String SYS_TEMP_DIR = "/tmp";

	public final static String EMA_API_VERSION = "Java EMA API 1.1.0.14";

	/**
	 * The XML pattern is a narrower case of EMA_FILES_NAME_FORMAT, which allows any extension
	 * after the same "RSC_" prefix and three underscore-separated parts.
	 */
	public final static String EMA_FILE_NAME_FORMAT = "RSC_*_*_*.xml";

	public final static String EMA_FILES_NAME_FORMAT = "RSC_*_*_*.*";

	public final static String HISTORY_FILES_NAME_FORMAT = "*_*T*.*";

	public final static String EMA_ALL_FILES = "*.*";

	/**
	 * Every length except EMA_IP_ADDRESS_LENGTH is one less than a power of two (511, 127, 63,
	 * 31).
	 */
	public final static int EMA_TEMP_STRING_LENGTH = 511;

	public final static int EMA_DEVICE_TYPE_LENGTH = 31;

	public final static int EMA_SITE_NAME_LENGTH = 63;

	public final static int EMA_RESERVED_LENGTH = 31;

	public final static int EMA_DATE_LENGTH = 31;

	public final static int EMA_TIME_LENGTH = 31;

	public final static int EMA_FILENAME_LENGTH = 127;

	public final static int EMA_TAG_LENGTH = 63;

	public final static int EMA_IP_ADDRESS_LENGTH = 48;

	/**
	 * The integer flags and the string forms below describe the same yes/no values; each string is
	 * the decimal text of its integer.
	 */
	public final static int EMA_YES = 1;

	public final static int EMA_NO = 0;

	public final static String EMA_YES_STR = "1";
	public final static String EMA_NO_STR = "0";

	/**
	 * Each real transaction code below is a distinct single bit, from 0x0001 to 0x0800, so no two
	 * of them overlap. EMA_TRANS_UNKNOWN, 0xFFFF, sets all 16 low bits and so contains every one
	 * of them.
	 */
	public final static int EMA_TRANS_UNKNOWN = 0xFFFF;

	public final static int EMA_TRANS_REGISTER_NODE = 0x0001;

	public final static int EMA_TRANS_UNREGISTER_NODE = 0x0002;

	public final static int EMA_TRANS_REGISTER_SERVICE = 0x0004;

	public final static int EMA_TRANS_UNREGISTER_SERVICE = 0x0008;

	public final static int EMA_TRANS_XML_EVENT = 0x0010;

	public final static int EMA_TRANS_UPDATE_STATUS = 0x0020;

	public final static int EMA_TRANS_LOG = 0x0040;

	public final static int EMA_TRANS_RAW_DATA = 0x0080;

	public final static int EMA_TRANS_HEART_BEAT = 0x0100;

	public final static int EMA_TRANS_CONNECTION = 0x0200;

	public final static int EMA_TRANS_TERMINATE_CONNECTION = 0x0400;

	public final static int EMA_TRANS_CHAT = 0x0800;

	/**
	 * Counts the twelve single-bit codes from EMA_TRANS_REGISTER_NODE through EMA_TRANS_CHAT;
	 * EMA_TRANS_UNKNOWN is not included.
	 */
	public final static int EMA_TRANS_NUMOF_TRANSACTIONS = 12;

	/**
	 * Display names, one per transaction code above and in the same order, including the unknown
	 * code.
	 */
	public final static String EMA_TRANS_UNKNOWN_STR = "Unknown";

	public final static String EMA_TRANS_REGISTER_NODE_STR = "RegisterNode";

	public final static String EMA_TRANS_UNREGISTER_NODE_STR = "UnregisterNode";

	public final static String EMA_TRANS_REGISTER_SERVICE_STR = "RegisterService";

	public final static String EMA_TRANS_UNREGISTER_SERVICE_STR = "UnregisterService";

	public final static String EMA_TRANS_XML_EVENT_STR = "EventXML";

	public final static String EMA_TRANS_UPDATE_STATUS_STR = "UpdateStatus";

	public final static String EMA_TRANS_LOG_STR = "Log";

	public final static String EMA_TRANS_RAW_DATA_STR = "RawData";

	public final static String EMA_TRANS_HEART_BEAT_STR = "HeartBeat";

	public final static String EMA_TRANS_CONNECTION_STR = "Connection";

	public final static String EMA_TRANS_TERMINATE_CONNECTION_STR = "TerminateConn";

	public final static String EMA_TRANS_CHAT_STR = "Chat";

	public final static int EMA_TRANS_STRING_LENGTH = 64;

	public static final String EMA_INTERNAL_C_DATA_BEGIN_STR = "<![CDATA[";

	public static final String EMA_CONNECT_HOME_XML_SCHEMA_SHORT_STR = "<ConnectHome xmlns:xsi=";

	public static final int EMA_INTERNAL_BAD_XML_NOT_FOUND = 0;

	public static final int EMA_INTERNAL_BAD_XML_FOUND = 1;

	public static final int EMA_EMBED_LEVEL_EXTERNAL = 1;

	public static final int EMA_EMBED_LEVEL_INTERNAL = 2;

	/**
	 * 1 | 2 gives 3, which matches EMA_EMBED_LEVEL_BOTH_STR. Each string form below is the decimal
	 * text of its level.
	 */
	public static final int EMA_EMBED_LEVEL_BOTH = EMA_EMBED_LEVEL_EXTERNAL | EMA_EMBED_LEVEL_INTERNAL;

	public static final String EMA_EMBED_LEVEL_EXTERNAL_STR = "1";

	public static final String EMA_EMBED_LEVEL_INTERNAL_STR = "2";

	public static final String EMA_EMBED_LEVEL_BOTH_STR = "3";

}
