/*
 * Holds one page entry with an id, name, link and icon, where the last three are read from JSON
 * keys of the same names through Gson annotations. The no-arg constructor gives each new instance
 * a random UUID string id and empty strings elsewhere, and equals, hashCode and toString all cover
 * the same four fields.
 */
package app.cache.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PageData {
	public String id;
	@SerializedName("name")
	private String name;
	@SerializedName("link")
	private String link;
	@SerializedName("icon")
	private String icon;

	public final String getIcon() {
		return icon;
	}

	public final String getLink() {
		return link;
	}

	public final String getName() {
		return name;
	}
	/**
	 * Two instances built here almost always differ, since each draws its own random id, even
	 * though name, link and icon all start as empty strings.
	 */
	public PageData() {
		String newId = UUID.randomUUID().toString();
		Intrinsics.checkNotNullExpressionValue(newId, "UUID.randomUUID().toString()");
		Intrinsics.checkNotNullParameter(newId, "id");
		Intrinsics.checkNotNullParameter("", "name");
		Intrinsics.checkNotNullParameter("", "link");
		Intrinsics.checkNotNullParameter("", "icon");
		this.id = newId;
		this.name = "";
		this.link = "";
		this.icon = "";
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PageData)) return false;

		PageData that = (PageData) other;
		return Intrinsics.areEqual(this.id, that.id) &&
				Intrinsics.areEqual(this.name, that.name) &&
				Intrinsics.areEqual(this.link, that.link) &&
				Intrinsics.areEqual(this.icon, that.icon);
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (link != null ? link.hashCode() : 0);
		result = 31 * result + (icon != null ? icon.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PageData(id=").append(this.id);
		sb.append(", name=").append(this.name);
		sb.append(", link=").append(this.link);
		sb.append(", icon=").append(this.icon).append(")");
		return sb.toString();
	}
}
