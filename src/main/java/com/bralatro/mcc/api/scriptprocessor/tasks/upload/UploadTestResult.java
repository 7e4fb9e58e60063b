/*
 * Upload figures, told apart from downloads by type; UploadTestTask creates them.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.upload;

import com.bralatro.mcc.api.scriptprocessor.tasks.TransferTestResult;

public class UploadTestResult extends TransferTestResult {
}
