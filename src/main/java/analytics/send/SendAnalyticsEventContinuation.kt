package analytics.send
