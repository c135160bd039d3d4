package com.quaralia.dailyrecords;

/**
 * Settings of the daily records: the upload address and how many daily files are kept.
 */
public class RecordsConfig {
	public final String uploadUrl;
	public final long maxFile;

	RecordsConfig(Builder builder) {
		uploadUrl = builder.uploadUrl;
		maxFile = builder.maxFile;
	}

	public static class Builder {
		private String uploadUrl;
		private long maxFile;

		public Builder setUploadUrl(String uploadUrl) {
			this.uploadUrl = uploadUrl;
			return this;
		}

		public Builder setMaxFile(long maxFile) {
			this.maxFile = maxFile;
			return this;
		}

		public RecordsConfig build() {
			return new RecordsConfig(this);
		}
	}
}
