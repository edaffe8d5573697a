/*
 * Data holder for a paged channel-list reply. Its top-level fields carry paging and status values,
 * and data holds one DataEntity per channel. Every field has a plain getter and setter with no
 * checks, so any value, including null, is stored as given. The accessor names keep the fields'
 * snake_case spelling, for example setTotal_number and getDel_state.
 */
package com.uf.ptt.entity;

import com.belletor.pttlib.service.model.Channel;

import java.util.List;

public class ChannelEntity
{

	/**
	 * The int counters number, pages and page read 0 until their setters are called.
	 */
	private int number;
	private int pages;
	private int page;
	private String returnmsg;
	/**
	 * Held as a String, unlike the int counters beside it, so callers must parse it themselves; it
	 * is null if never set.
	 */
	private String total_number;
	/**
	 * Kept as a String alongside returnmsg; this class does not interpret either of them.
	 */
	private String returncode;
	/**
	 * Null until setData is called; getData returns the same list object that was stored, so
	 * changes made through it show here.
	 */
	private List<DataEntity> data;

	public void setNumber(int number)
	{
		this.number = number;
	}

	public void setPages(int pages)
	{
		this.pages = pages;
	}

	public void setPage(int page)
	{
		this.page = page;
	}

	public void setReturnmsg(String returnmsg)
	{
		this.returnmsg = returnmsg;
	}

	public void setTotal_number(String total_number)
	{
		this.total_number = total_number;
	}

	public void setReturncode(String returncode)
	{
		this.returncode = returncode;
	}

	public void setData(List<DataEntity> data)
	{
		this.data = data;
	}

	public int getNumber()
	{
		return number;
	}

	public int getPages()
	{
		return pages;
	}

	public int getPage()
	{
		return page;
	}

	public String getReturnmsg()
	{
		return returnmsg;
	}

	public String getTotal_number()
	{
		return total_number;
	}

	public String getReturncode()
	{
		return returncode;
	}

	public List<DataEntity> getData()
	{
		return data;
	}

	/**
	 * One channel entry; being static, it can be created without a ChannelEntity instance.
	 */
	public static class DataEntity
	{
		private String id;
		private String name;
		/**
		 * Each group of user ids is kept as one String; this class neither splits it nor checks
		 * it.
		 */
		private String manager_uids;
		private String normal_uids;
		private String super_uids;
		/**
		 * Defaults to 0 when the setter is never called, whereas the String fields default to
		 * null.
		 */
		private int total_user_num;
		private String del_state;
		private String channel_type;
		private String channel_type_name;
		/**
		 * end_time and end_time_name are separate strings, and nothing here keeps them consistent
		 * with each other.
		 */
		private String end_time;
		private String end_time_name;
		private String channel_code;

		private String allptt_cid;

		/**
		 * Unlike the other fields, this one holds a Channel object from the ptt library rather
		 * than a plain value, and it is null until setChannel is called.
		 */
		private Channel mChannel;

		/**
		 * The accessor names drop the m prefix of the field they set and read.
		 */
		public void setChannel(Channel channel)
		{
			mChannel = channel;
		}

		public Channel getChannel()
		{
			return mChannel;
		}

		public void setAllptt_cid(String allptt_cid)
		{
			this.allptt_cid = allptt_cid;
		}

		public String getAllptt_cid()
		{
			return allptt_cid;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setManager_uids(String manager_uids)
		{
			this.manager_uids = manager_uids;
		}

		public void setNormal_uids(String normal_uids)
		{
			this.normal_uids = normal_uids;
		}

		public void setSuper_uids(String super_uids)
		{
			this.super_uids = super_uids;
		}

		public void setTotal_user_num(int total_user_num)
		{
			this.total_user_num = total_user_num;
		}

		public void setDel_state(String del_state)
		{
			this.del_state = del_state;
		}

		public void setChannel_type(String channel_type)
		{
			this.channel_type = channel_type;
		}

		public void setChannel_type_name(String channel_type_name)
		{
			this.channel_type_name = channel_type_name;
		}

		public void setEnd_time(String end_time)
		{
			this.end_time = end_time;
		}

		public void setEnd_time_name(String end_time_name)
		{
			this.end_time_name = end_time_name;
		}

		public void setChannel_code(String channel_code)
		{
			this.channel_code = channel_code;
		}

		public String getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public String getManager_uids()
		{
			return manager_uids;
		}

		public String getNormal_uids()
		{
			return normal_uids;
		}

		public String getSuper_uids()
		{
			return super_uids;
		}

		public int getTotal_user_num()
		{
			return total_user_num;
		}

		public String getDel_state()
		{
			return del_state;
		}

		public String getChannel_type()
		{
			return channel_type;
		}

		public String getChannel_type_name()
		{
			return channel_type_name;
		}

		public String getEnd_time()
		{
			return end_time;
		}

		public String getEnd_time_name()
		{
			return end_time_name;
		}

		public String getChannel_code()
		{
			return channel_code;
		}

	}
}
